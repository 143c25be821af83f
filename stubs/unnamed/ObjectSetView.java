// Stand-in for Android Compose's ScatterSet.asSet() wrapper (no registry here serves Compose).
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A read view of a scatter set as a java.util.Set; readers that know it scan set's slots directly. */
public final class ObjectSetView extends AbstractSet<Object> {
    public final ObjectSet set;

    public ObjectSetView(ObjectSet set) {
        this.set = set;
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public Iterator<Object> iterator() {
        // Copies the elements at call time; Compose's asSet() iterator reads the live set lazily.
        List<Object> items = new ArrayList<>();
        for (int slot = 0; slot < set.keys.length && (slot >> 3) < set.metadata.length - 1; slot++) {
            if (((set.metadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xff) < 0x80) {
                items.add(set.keys[slot]);
            }
        }
        return items.iterator();
    }
}
