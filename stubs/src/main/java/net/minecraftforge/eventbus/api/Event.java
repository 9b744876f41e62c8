// Stand-in for Forge's event bus API: the base of every event, handed on to NeoForged's bus.
package net.minecraftforge.eventbus.api;

public abstract class Event extends net.neoforged.bus.api.Event {
}
