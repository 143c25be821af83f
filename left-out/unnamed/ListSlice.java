/*
 * A view of the index range [fromIndex, toIndex) of a BaseList that stores the backing list, a
 * start offset and a length, and reads through to the backing list without copying. A sub-list of
 * a slice is a new slice over the same backing list with the offsets added, so slices never stack.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice extends BaseList implements RandomAccess {
    public final BaseList backing;
    public final int size;
    public final int offset;

    public ListSlice(BaseList backing, int fromIndex, int toIndex) {
        super(0);
        this.backing = backing;
        this.offset = fromIndex;
        PaddingModifiers.checkRange(fromIndex, toIndex, backing.elementCount());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int elementCount() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        if (index >= 0 && index < size) {
            // Maps onto the backing list: offset 3 and index 2 read backing index 5.
            return this.backing.get(this.offset + index);
        }
        CoroutineErrors.indexError(Slot.joinMessage(index, size, "index: ", ", size: "));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        PaddingModifiers.checkRange(fromIndex, toIndex, this.size);
        int offset = this.offset;
        return new ListSlice(this.backing, fromIndex + offset, offset + toIndex);
    }
}
