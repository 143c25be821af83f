package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for a Ktor client config block's receiver: whether it is enabled and the plugin
 * configurations put under their keys.
 */
public final class RequestBuilder {
    public boolean enabled;
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public void put(Object key, Object value) {
        entries.put(key, value);
    }
}
