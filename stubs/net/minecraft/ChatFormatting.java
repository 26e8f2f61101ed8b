// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft;

public enum ChatFormatting {
    GREEN, AQUA, GRAY, DARK_GRAY, GOLD, ITALIC
}
