package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Stand-in for Android Compose's SnapshotStateList (mutableStateListOf): a mutable list whose
 * iterators are ListCursors.
 */
public final class ItemList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();

    @Override public Object get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
    @Override public Object set(int index, Object value) { return items.set(index, value); }
    @Override public void add(int index, Object value) { items.add(index, value); modCount++; }
    @Override public Object remove(int index) { modCount++; return items.remove(index); }

    @Override
    public ListIterator<Object> listIterator() {
        return new ListCursor(super.listIterator());
    }
}
