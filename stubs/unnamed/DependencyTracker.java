package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's MutableObjectIntMap as a derived state keeps its dependencies:
 * each state read mapped to the nesting depth it was read at. Keys are compared by identity, as
 * state objects are.
 */
public final class DependencyTracker {
    public Object[] keys = new Object[4];
    public int[] values = new int[4];
    public int size;

    /** The slot of key, or a negative number when the key is not in the map. */
    public int indexOf(Object key) {
        // This lookup is a linear scan, so its cost grows with size, while androidx's hash map
        // finds a key in about constant time.
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    /** map[key] = value (the argument order the code calls it with). */
    public void set(int value, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }
}
