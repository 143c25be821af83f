package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Invented name for the list that kotlin's buildList builds (kotlin's ListBuilder), handed on to it. */
public final class BuilderList extends AbstractList<Object> {
    final List<Object> list;

    BuilderList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    /**
     * set and remove throw here; kotlin's builder allows them.
     */
    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }
}
