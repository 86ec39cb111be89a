// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Calls each registered @SubscribeEvent method whose parameter type fits the posted event. */
public class EventBus {
    /** The objects registered on this bus, in order. */
    public final List<Object> listeners = new ArrayList<Object>();

    public void register(Object target) {
        listeners.add(target);
    }

    /** Returns whether the event ended cancelled. */
    public boolean post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Object target : new ArrayList<Object>(listeners)) {
                for (Method method : target.getClass().getMethods()) {
                    SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
                    if (sub == null || sub.priority() != priority || method.getParameterTypes().length != 1
                            || !method.getParameterTypes()[0].isInstance(event)
                            || (event.isCanceled() && !sub.receiveCanceled())) {
                        continue;
                    }
                    try {
                        method.invoke(target, event);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
