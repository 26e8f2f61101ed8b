// Stand-in for Minecraft Forge 1.20.1.
package net.minecraftforge.eventbus.api;

public abstract class Event extends net.neoforged.bus.api.Event {
}
