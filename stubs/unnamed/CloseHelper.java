package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Invented name for kotlin stdlib collection calls; each member hands on to the stdlib. */
public final class CloseHelper {
    private CloseHelper() {
    }

    /** toList(): a read-only copy. */
    public static List immutableCopy(List list) {
        return CollectionsKt.toList(list);
    }
}
