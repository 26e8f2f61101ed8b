// Stand-in for Minecraft Forge 1.20.1: an event bus that hands dispatch on to net.neoforged:bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.ICancellableEvent;

public interface IEventBus {

    net.neoforged.bus.api.IEventBus bus();

    static IEventBus create() {
        net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
        return () -> bus;
    }

    default <T extends Event> void addListener(Consumer<T> listener) {
        bus().addListener(listener);
    }

    @SuppressWarnings("unchecked")
    default void register(Object target) {
        // Unlike Forge, a Class target is scanned as java.lang.Class rather than for its static
        // methods, and parameters go unchecked.
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                bus().addListener(EventPriority.NORMAL, false, (Class<Event>) method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        }
    }

    /** Posts the event; returns whether it was cancelled. */
    default boolean post(Event event) {
        return bus().post(event) instanceof ICancellableEvent cancellable && cancellable.isCanceled();
    }
}
