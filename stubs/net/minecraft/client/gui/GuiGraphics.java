// Stand-in for Minecraft Forge 1.20.1: prints what is drawn, so a person can read the screen.
package net.minecraft.client.gui;

public class GuiGraphics {

    /** drawString */
    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("[draw] %s at %d,%d #%06X%n", text, x, y, color & 0xFFFFFF);
    }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("[fill] %d,%d to %d,%d #%08X%n", x1, y1, x2, y2, color);
    }

    /** drawCenteredString */
    public void m_280137_(Font font, String text, int centerX, int y, int color) {
        System.out.printf("[draw] %s centred on %d,%d #%06X%n", text, centerX, y, color & 0xFFFFFF);
    }
}
