// Stand-in for Minecraft Forge 1.20.1: the style of a chat text; the stand-in keeps only its click event.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ClickEvent clickEvent) {

    public static final Style EMPTY = new Style(null);

    /** applyFormat */
    public Style m_131140_(ChatFormatting format) {
        return this;
    }

    /** withBold */
    public Style m_131136_(Boolean bold) {
        return this;
    }

    /** withUnderlined */
    public Style m_131162_(Boolean underlined) {
        return this;
    }

    /** withColor */
    public Style m_178520_(int rgb) {
        return this;
    }

    /** withClickEvent */
    public Style m_131142_(ClickEvent clickEvent) {
        return new Style(clickEvent);
    }

    /** withHoverEvent */
    public Style m_131144_(HoverEvent hoverEvent) {
        return this;
    }
}
