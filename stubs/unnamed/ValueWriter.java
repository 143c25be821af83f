package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Android Compose's SemanticsPropertyReceiver: collects key/value pairs of a node's semantics. */
public class ValueWriter {
    public final LinkedHashMap<PropertyRef, Object> values = new LinkedHashMap<>();

    public void put(PropertyRef key, Object value) {
        values.put(key, value);
    }
}
