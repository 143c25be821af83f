package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for androidx.navigationevent's event processor: the handlers (newest first), the inputs
 * with their priority, and the gesture in progress (phase 0 idle, -1 started).
 */
public class NavProcessor {
    public final ArrayDeque<NavHandler> handlers = new ArrayDeque<>();
    public final Map<NavInput, Integer> inputs = new LinkedHashMap<>();
    public final AtomicReference<NavState> state = new AtomicReference<>();
    public int phase;
    public NavHandler activeHandler;
    public NavInput activeInput;
    /** The handler that would get the next gesture, kept by refresh. */
    public NavHandler current;

    public void register(StoreManager dispatcher, NavInput input, int priority) {
        input.dispatcher = dispatcher;
        inputs.put(input, priority);
    }

    /** The newest enabled handler (any priority when priority is -1). */
    public NavHandler resolveHandler(int priority) {
        for (NavHandler handler : handlers) {
            if (handler.enabled) {
                return handler;
            }
        }
        return null;
    }

    public void refresh() {
        current = resolveHandler(-1);
    }
}
