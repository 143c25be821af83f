package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Invented name for kotlin stdlib collection helpers; each member hands on to the stdlib call. */
public final class ListUtils {
    private ListUtils() {
    }

    /** MutableCollection.addAll(Iterable): true when the collection changed. */
    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
