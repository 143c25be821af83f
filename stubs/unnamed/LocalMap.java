package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Android Compose's PersistentCompositionLocalMap: the composition locals in effect
 * at a point of the tree. Immutable; plus() gives a new map.
 */
public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final HashMap<ColorKey, Object> values;

    private LocalMap(HashMap<ColorKey, Object> values) {
        this.values = values;
    }

    public boolean contains(ColorKey key) {
        return values.containsKey(key);
    }

    /** The value provided for key, or the key's default when none was provided. */
    public Object get(ColorKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }

    /** get under the other name the code calls. */
    public Object lookup(ColorKey key) {
        return get(key);
    }

    public LocalMap plus(ProvidedLocal[] provided) {
        HashMap<ColorKey, Object> next = new HashMap<>(values);
        for (ProvidedLocal p : provided) {
            next.put(p.local, p.value);
        }
        return new LocalMap(next);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalMap && ((LocalMap) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(values);
    }
}
