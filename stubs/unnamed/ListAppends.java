package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Thin hand-on to kotlin.collections addAll. */
public final class ListAppends {
    private ListAppends() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
