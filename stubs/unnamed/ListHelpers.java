package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Invented name for kotlin's List.last(). */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
