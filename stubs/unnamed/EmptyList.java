package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Thin hand-on to kotlin.collections.emptyList(). */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
