package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Invented name for kotlin stdlib collection helpers (kotlin.collections.CollectionsKt); each
 * member hands on to the stdlib call it stands for.
 */
public final class JoinUtils {
    private JoinUtils() {
    }

    /** List.last(): the last element; throws NoSuchElementException on an empty list. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
