package unnamed;

import java.util.List;

/** Stand-in name for Kotlin's listOf(vararg) as the code calls it. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
