package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Thin names for kotlin.collections list builders (listOf); hands on to the stdlib. */
public final class Lists {
    private Lists() {
    }

    /** listOf(vararg elements). */
    public static List of(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element). */
    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }
}
