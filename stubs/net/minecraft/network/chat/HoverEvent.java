// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.network.chat;

public class HoverEvent {

    /**
     * Both arguments are dropped, unlike Minecraft.
     */
    public <T> HoverEvent(Action<T> action, T value) {
    }

    public static class Action<T> {
        /** SHOW_TEXT */
        public static final Action<Component> f_130831_ = new Action<>();
    }
}
