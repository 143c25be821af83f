package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Thin hand-on to kotlin.collections listOf. */
public final class Lists {
    private Lists() {
    }

    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List of(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
