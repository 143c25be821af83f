// Stand-in for Android Compose's MutableScatterSet (no registry here serves Compose).
package unnamed;

import java.util.Arrays;

/**
 * A set compared by identity, laid out as Compose's scatter set: elements and one metadata byte
 * per slot (below 0x80 = occupied, 0x80 = empty, 0xFE = removed), eight per word, with a last
 * sentinel word. Full tables double.
 */
public final class IdentitySet {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    public Object[] elements;
    public long[] metadata;
    private int used;

    public IdentitySet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        int words = (capacity + 1) / 8 + 1;
        elements = new Object[words * 8];
        metadata = new long[words];
        Arrays.fill(metadata, EMPTY_WORD);
        used = 0;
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

    /**
     * Scans every slot and compares by ==, whereas Compose's scatter set probes from the element's
     * hash and matches elements with equals().
     */
    private int find(Object element) {
        for (int slot = 0; slot < capacity(); slot++) {
            if (control(slot) < 0x80 && elements[slot] == element) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        // Grows only once every slot is taken, whereas Compose's set grows when its load factor is
        // reached, before it is full.
        if (used == capacity()) {
            Object[] old = elements;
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
                elements[slot] = element;
                setControl(slot, System.identityHashCode(element) & 0x7f);
                used++;
                return true;
            }
        }
        return false;
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        elements[slot] = null;
        setControl(slot, 0xfe);
        used--;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_WORD);
        used = 0;
    }
}
