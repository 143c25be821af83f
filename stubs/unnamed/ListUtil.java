package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Thin name for kotlin's MutableList.removeAll(predicate): drops each item the predicate accepts. */
public final class ListUtil {
    private ListUtil() {
    }

    public static boolean mapInPlace(List list, Converter predicate) {
        return CollectionsKt.removeAll(list, (Function1) predicate);
    }
}
