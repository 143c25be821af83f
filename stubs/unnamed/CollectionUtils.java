package unnamed;

import kotlin.collections.MapsKt;

/** Invented name for kotlin's mapCapacity: a hash map capacity that holds the given count. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Kotlin's Iterable<Pair>.toMap(): a map in the pairs' order, a later pair replacing an earlier one. */
    public static <K, V> java.util.Map<K, V> toMap(Iterable<? extends KeyValue<K, V>> pairs) {
        // This always builds a new mutable LinkedHashMap, even for zero or one pair, where
        // Kotlin's toMap gives emptyMap() or a singleton map.
        java.util.LinkedHashMap<K, V> map = new java.util.LinkedHashMap<>();
        for (KeyValue<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** Kotlin's Map.getValue(key): the value, or NoSuchElementException when the key is absent. */
    public static Object resolveIn(Object key, java.util.Map map) {
        return MapsKt.getValue(map, key);
    }

    /** Kotlin's Iterable<Pair>.toMap(), under the name another caller gives it. */
    public static java.util.Map associate(Iterable pairs) {
        return toMap(pairs);
    }

    /** Kotlin's Map.toMap(): a read-only copy in the same order. */
    public static java.util.Map toSerializable(java.util.Map map) {
        return MapsKt.toMap(map);
    }

    /** Kotlin's Map.plus(Map): a new map with a's entries, then b's, b's value winning for a shared key. */
    public static java.util.LinkedHashMap plus(java.util.Map a, java.util.Map b) {
        return new java.util.LinkedHashMap(MapsKt.plus(a, b));
    }

    /** Kotlin's Map.toMutableMap(): a new LinkedHashMap in the same order. */
    public static java.util.LinkedHashMap toMutableMap(java.util.Map map) {
        return new java.util.LinkedHashMap(MapsKt.toMutableMap(map));
    }
}
