/*
 * An immutable map from long keys to values, stored as parallel arrays with keys in ascending
 * order. indexOfKey binary-searches the keys. put never changes this map: it returns a new one
 * with the new entry placed in key order and null-valued slots dropped.
 */
package unnamed;

public final class LongSparseMap {
    public final int size;
    public final long[] keys;

    public final int indexOfKey(final long key) {
        int lastIndex = this.size - 1;
        // An empty map returns -1.
        if (lastIndex != -1) {
            final long[] keysArray = this.keys;
            int startIndex = 0;
            if (lastIndex != 0) {
                // Returns the found index, or -(insertion point + 1) when the key is absent. For
                // keys {10, 20, 30} and key 25, mid 1 (20 < 25) moves start to 2, then mid 2 (30 >
                // 25) moves last to 1, and the result is -3.
                while (startIndex <= lastIndex) {
                    final int midPoint =
                            startIndex + lastIndex >>> 1;
                    final long difference = keysArray[midPoint] - key;
                    if (difference < 0) {
                        startIndex = midPoint + 1;
                    } else if (difference > 0) {
                        lastIndex = midPoint - 1;
                    } else {
                        return midPoint;
                    }
                }

                return -(startIndex + 1);
            }
            final long firstElementValue = keysArray[0];
            if (firstElementValue == key) {
                return 0;
            }
            if (firstElementValue > key) {
                return -2;
            }
        }

        return -1;
    }

    public final LongSparseMap put(final long key, final Object value) {
        final Object[] oldValues = this.values;
        int dstIndex = 0;
        int count = 0;
        // count is the number of non-null values, and the new arrays get count + 1 slots.
        for (Object obj : oldValues) {
            if (obj != null) {
                ++count;
            }
        }

        final int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int srcIndex = 0;
            // Copies non-null entries until the first stored key above the new key, where the new
            // entry is written. For keys {10, 30} and put(20), 10 goes to slot 0, 20 to slot 1 and
            // the loop breaks at srcIndex 1; the second loop then copies 30 to slot 2.
            while (dstIndex < newSize && srcIndex < this.size) {
                final long oldKey = this.keys[srcIndex];
                final Object oldValue = oldValues[srcIndex];
                if (oldKey > key) {
                    newKeys[dstIndex] = key;
                    newValues[dstIndex] = value;
                    ++dstIndex;
                    break;
                }

                if (oldValue != null) {
                    newKeys[dstIndex] = oldKey;
                    newValues[dstIndex] = oldValue;
                    ++dstIndex;
                }

                ++srcIndex;
            }

            if (srcIndex == this.size) {
                // The new key is larger than every stored key.
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // Copies the remaining non-null entries after the inserted one, skipping null
                // slots as the first loop does.
                while (dstIndex < newSize) {
                    final long oldKey = this.keys[srcIndex];
                    final Object oldValue = oldValues[srcIndex];
                    if (oldValue != null) {
                        newKeys[dstIndex] = oldKey;
                        newValues[dstIndex] = oldValue;
                        ++dstIndex;
                    }

                    ++srcIndex;
                }
            }
        } else {
            // With no live values, the new map holds only the new entry.
            newKeys[0] = key;
            newValues[0] = value;
        }

        return new LongSparseMap(newSize, newKeys, newValues);
    }

    /**
     * values is parallel to keys; null slots count as absent and are left out by put.
     */
    public final Object[] values;

    public LongSparseMap(int size, long[] keys, Object[] values) {
        super();
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
