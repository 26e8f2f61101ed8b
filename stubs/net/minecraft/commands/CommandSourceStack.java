// Stand-in for Minecraft Forge 1.20.1.
package net.minecraft.commands;

public class CommandSourceStack {
}
