package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Android Compose's ScatterSet layout: elements and a metadata byte per slot (below
 * 0x80 = occupied, 0x80 = empty), eight per word, with a last sentinel word.
 */
public final class TrackedSet {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    public Object[] elements;
    public long[] metadata;
    private int next;

    public TrackedSet(int capacity) {
        int words = (capacity + 7) / 8 + 1;
        elements = new Object[words * 8];
        metadata = new long[words];
        Arrays.fill(metadata, EMPTY_WORD);
    }

    /** Puts an element in the next free slot; false when the set holds it or is full. */
    public boolean add(Object element) {
        // Scans by identity and gives false when full; ScatterSet hashes, compares with equals and
        // grows instead.
        for (int i = 0; i < next; i++) {
            if (elements[i] == element) {
                return false;
            }
        }
        if (next >= (metadata.length - 1) * 8 + 7) {
            return false;
        }
        int slot = next++;
        elements[slot] = element;
        metadata[slot >> 3] &= ~(0xffL << ((slot & 7) * 8));
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_WORD);
        next = 0;
    }
}
