package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** Invented name for kotlin's Array.toSet() (setOf(vararg)): a set in the array's order. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }
}
