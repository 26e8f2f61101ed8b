// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;

public class ServerPlayer {

    private final String name;

    public ServerPlayer(String name) {
        this.name = name;
    }

    /** getName */
    public Component m_7755_() {
        return Component.m_237113_(name);
    }
}
