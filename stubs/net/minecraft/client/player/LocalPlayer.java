// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class LocalPlayer {

    public final List<Component> chat = new ArrayList<>();

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) {
        // Ignores actionBar; Minecraft shows those messages over the hotbar.
        m_213846_(message);
    }

    /** sendSystemMessage */
    public void m_213846_(Component message) {
        chat.add(message);
        System.out.println("[chat] " + message.getString());
    }
}
