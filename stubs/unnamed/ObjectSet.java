// Stand-in for Android Compose's MutableScatterSet (no registry here serves Compose).
package unnamed;

import java.util.Arrays;

/**
 * A set laid out as Compose's scatter set: keys and one metadata byte per slot (below 0x80 =
 * occupied, 0x80 = empty, 0xFE = removed), eight per word, with a last sentinel word. Elements are
 * compared by equals; full tables double.
 */
public final class ObjectSet {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    public Object[] keys;
    public long[] metadata;
    private int size;

    public ObjectSet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        int words = (capacity + 1) / 8 + 1;
        keys = new Object[words * 8];
        metadata = new long[words];
        Arrays.fill(metadata, EMPTY_WORD);
        size = 0;
    }

    private int capacity() {
        return (metadata.length - 2) * 8 + 7;
    }

    private int control(int slot) {
        return (int) ((metadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xff);
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) * 8;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | ((long) value << shift);
    }

    public int size() {
        return size;
    }

    public boolean contains(Object element) {
        // Scans every slot, where MutableScatterSet probes only from the element's hash.
        for (int slot = 0; slot < capacity(); slot++) {
            if (control(slot) < 0x80 && java.util.Objects.equals(keys[slot], element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the first free or removed slot from index 0 and grows only when every slot is full;
     * MutableScatterSet places by hash and grows at seven-eighths load.
     */
    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == capacity()) {
            Object[] old = keys;
            long[] oldMeta = metadata;
            int oldCapacity = capacity();
            allocate(oldCapacity * 2 + 1);
            for (int slot = 0; slot < oldCapacity; slot++) {
                if (((oldMeta[slot >> 3] >>> ((slot & 7) * 8)) & 0xff) < 0x80) {
                    add(old[slot]);
                }
            }
        }
        for (int slot = 0; slot < capacity(); slot++) {
            if (control(slot) >= 0x80) {
                keys[slot] = element;
                setControl(slot, (element == null ? 0 : element.hashCode()) & 0x7f);
                size++;
                return true;
            }
        }
        return false;
    }

    /** The += operator: add. */
    public void plusAssign(Object element) {
        add(element);
    }
}
