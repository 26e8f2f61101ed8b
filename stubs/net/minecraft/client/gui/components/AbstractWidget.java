// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {

    /**
     * Fixed here; Minecraft widgets move.
     */
    public final int x;
    public final int y;

    protected AbstractWidget(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public abstract Component getMessage();
}
