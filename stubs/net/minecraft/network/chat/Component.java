// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {

    /** Component.literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /** The plain text of this and all appended parts. */
    String getString();

    Style getStyle();

    List<Component> getSiblings();
}
