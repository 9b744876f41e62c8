// Stand-in for Forge's event bus API: a bus that hands listeners and events on to NeoForged's bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> T post(T event);

    static IEventBus create() {
        net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
        return new IEventBus() {
            @Override public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }
            @Override public <T extends Event> T post(T event) { return bus.post(event); }
        };
    }
}
