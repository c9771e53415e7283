// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus {
    final List<Object> listeners = new ArrayList<>();
    public <T> void addListener(Consumer<T> listener) { listeners.add(listener); }
    public void register(Object target) { listeners.add(target); }

    public void post(Object event) throws Exception {
        for (Object listener : listeners) {
            // Every Consumer receives every event here, while Forge passes a listener only events
            // of its parameter type.
            if (listener instanceof Consumer consumer) consumer.accept(event);
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }
}
