// Stand-in for Minecraft Forge 1.20.1 (Brigadier).
package com.mojang.brigadier.context;

public class CommandContext<S> {
}
