// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {

    public final int key;
    private int clickCount;

    /**
     * Keeps only the key; Minecraft also keeps the name and category.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.key = key;
    }

    public void press() {
        clickCount++;
    }

    /** consumeClick: true once per press. */
    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }
}
