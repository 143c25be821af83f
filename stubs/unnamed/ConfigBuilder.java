package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for Ktor's ClientPluginBuilder (createClientPlugin's receiver): payload is the plugin's
 * config, put(hook, handler) is on(hook, handler); the handlers are kept per hook in order.
 */
public final class ConfigBuilder {
    public final Object payload;
    public final LinkedHashMap<Object, List<Object>> hooks = new LinkedHashMap<>();

    public ConfigBuilder(Object payload) {
        this.payload = payload;
    }

    public void put(Object hook, Object handler) {
        hooks.computeIfAbsent(hook, h -> new ArrayList<>()).add(handler);
    }
}
