// Stand-in for Android Compose foundation's IntervalList (no registry here serves Compose).
package unnamed;

import java.util.List;

/** Stand-in for Compose's IntervalList: a lazy layout's items as intervals in index order. */
public final class IntervalList {
    public final List<Slot> slots;

    public IntervalList(List<Slot> slots) {
        this.slots = slots;
    }

    /** The interval holding the item at the global index (binary search over the start indices). */
    public Slot get(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Index " + index);
        }
        int low = 0;
        int high = slots.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Slot slot = slots.get(mid);
            if (index < slot.startIndex) {
                high = mid - 1;
            } else if (index >= slot.startIndex + slot.size) {
                low = mid + 1;
            } else {
                return slot;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index);
    }
}
