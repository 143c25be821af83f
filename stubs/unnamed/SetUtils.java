package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Invented name for kotlin's Set.plus(elements): a new set, the set's order then the new ones. */
public final class SetUtils {
    private SetUtils() {
    }

    public static LinkedHashSet union(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }

    /** Set.plus(element): a new set, the set's order then the element. */
    public static LinkedHashSet plus(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }
}
