package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Thin names for kotlin.collections helpers (joinToString, toSet); hands on to the stdlib. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /**
     * joinToString with defaults: bit 2 of mask leaves prefix at "", bit 4 postfix at "", bit 8
     * the limit at -1 (and the truncation mark at "..."), bit 32 the transform at none.
     */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bit 1 is never checked here, though Kotlin's joinToString$default uses it to set the
        // separator to ", ".
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
