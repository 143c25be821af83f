package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Invented name for kotlin stdlib's empty list object (kotlin.collections.EmptyList). */
public final class EmptyItemList extends AbstractList implements RandomAccess {
    /**
     * This list is not Serializable, unlike kotlin's EmptyList, which is.
     */
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
