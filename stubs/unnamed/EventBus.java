package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Stand-in for Ktor's Events monitor: handlers subscribed per event, in order. */
public final class EventBus {
    public final LinkedHashMap<EventKey, List<Object>> handlers = new LinkedHashMap<>();

    public void register(EventKey event, Object handler) {
        handlers.computeIfAbsent(event, e -> new ArrayList<>()).add(handler);
    }
}
