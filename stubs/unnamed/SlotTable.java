package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for androidx.collection's MutableScatterMap as Crossfade keeps it: item to its
 * composable content; prune() empties it so the entries are rebuilt.
 */
public final class SlotTable extends LinkedHashMap<Object, Object> {
    public void prune() {
        clear();
    }
}
