package unnamed;

import kotlin.Pair;

/** Thin hand-on to kotlin.Pair: key is first, value is second. */
public final class KeyValue {
    public final Pair pair;
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.pair = new Pair(key, value);
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyValue && pair.equals(((KeyValue) o).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
