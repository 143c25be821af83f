/*
 * Bounds a LinkedHashMap by evicting after each put; the constructor also uses maxEntries as the
 * initial capacity.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A LinkedHashMap that keeps at most maxEntries entries: once a put goes past that, the eldest
 * entry is dropped. With accessOrder true the eldest is the least recently used one.
 */
public final class LruMap<K, V> extends LinkedHashMap<K, V> {
    public final int maxEntries;

    public LruMap(int maxEntries, float loadFactor, boolean accessOrder) {
        super(maxEntries, loadFactor, accessOrder);
        this.maxEntries = maxEntries;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after every insertion. With maxEntries 2, putting a, b, then c leaves b and c.
        // With accessOrder, a read of a before c is put keeps a and drops b instead.
        return size() > this.maxEntries;
    }
}
