package unnamed;

import java.util.ListIterator;

/** Stand-in for Android Compose's StateListIterator: a list iterator over an ItemList. */
public final class ListCursor implements ListIterator<Object> {
    private final ListIterator<Object> inner;

    ListCursor(ListIterator<Object> inner) {
        this.inner = inner;
    }

    @Override public boolean hasNext() { return inner.hasNext(); }
    @Override public Object next() { return inner.next(); }
    @Override public boolean hasPrevious() { return inner.hasPrevious(); }
    @Override public Object previous() { return inner.previous(); }
    @Override public int nextIndex() { return inner.nextIndex(); }
    @Override public int previousIndex() { return inner.previousIndex(); }
    @Override public void remove() { inner.remove(); }
    @Override public void set(Object value) { inner.set(value); }
    @Override public void add(Object value) { inner.add(value); }
}
