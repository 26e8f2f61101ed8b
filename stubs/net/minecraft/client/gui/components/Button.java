// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {

    private final Component message;
    private final OnPress onPress;

    protected Button(int x, int y, Component message, OnPress onPress) {
        super(x, y);
        this.message = message;
        this.onPress = onPress;
    }

    /** Button.builder */
    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public Component getMessage() {
        return message;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {

        private final Component message;
        private final OnPress onPress;
        private int x;
        private int y;

        Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** bounds; there is no mouse, so the size is not kept */
        public Builder m_252987_(int x, int y, int width, int height) {
            return m_252794_(x, y);
        }

        /** pos */
        public Builder m_252794_(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /** size */
        public Builder m_253046_(int width, int height) {
            // Width and height are ignored here; Minecraft's Builder stores them.
            return this;
        }

        /** build */
        public Button m_253136_() {
            return new Button(x, y, message, onPress);
        }
    }
}
