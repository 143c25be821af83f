/*
 * Exposes an int array as a read-only java.util.Collection. Every mutator throws
 * UnsupportedOperationException with the same message, while size, isEmpty, hashCode and toString
 * read the array directly and iteration is handed to a UIntIterator over it. The array is held by
 * reference, so later writes to it show through this view.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, ReadOnlyMarker {
    public final int[] storage;

    public UIntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        if (!(obj instanceof UInt)) {
            return false;
        }
        return SetFactory.contentEquals(((UInt) obj).data, this.storage);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // getClass() throws NullPointerException for a null argument before any cast is tried.
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // An empty argument counts as contained, even in an empty collection, so the loop is
        // skipped.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            // Stops at the first element that is not a UInt or fails the content check, returning
            // false.
            if (!(obj instanceof UInt) || !SetFactory.contentEquals(((UInt) obj).data, this.storage)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean equals(Object obj) {
        if (obj instanceof UIntArrayCollection) {
            int[] other = ((UIntArrayCollection) obj).storage;
            if (this.storage.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final int hashCode() {
        // The hash comes from the array's contents, so two views over arrays with equal contents
        // hash alike.
        return Arrays.hashCode(this.storage);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        // Size is the array length, so a zero-length array gives an empty collection.
        return this.storage.length == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new UIntIterator(this.storage, (byte) 5);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.storage.length;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // Rejects null with a NullPointerException before delegating the copy to
        // Coroutines.toTypedArray.
        objArr.getClass();
        return Coroutines.toTypedArray(this, objArr);
    }

    /**
     * Example: storage {1, 2} prints as UIntArray(storage=[1, 2]).
     */
    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return Coroutines.toArray(this);
    }
}
