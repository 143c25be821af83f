package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Invented name for kotlin stdlib collection helpers; each member hands on to the stdlib call. */
public final class ListUtils {
    private ListUtils() {
    }

    /** listOf(element): an immutable list of the one element. */
    public static java.util.List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** MutableCollection.addAll(Iterable): true when the collection changed. */
    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
