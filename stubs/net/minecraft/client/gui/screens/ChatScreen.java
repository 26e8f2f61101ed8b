// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class ChatScreen extends Screen {

    /**
     * Initial text is dropped; Minecraft keeps it.
     */
    public ChatScreen(String initial) {
        super(Component.m_237113_("Sohbet"));
    }
}
