package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.SetsKt;

/** Thin hand-on to kotlin's set builder (buildSet): add while building, read-only once built. */
public final class SetCollector extends AbstractSet {
    public final Set set;

    public SetCollector() {
        // Nothing here finishes the builder, so it stays writable; buildSet makes it read-only
        // when its block ends.
        this.set = SetsKt.createSetBuilder();
    }

    public SetCollector(Set set) {
        this.set = set;
    }

    @Override
    public boolean add(Object element) {
        return set.add(element);
    }

    @Override
    public Iterator iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
