package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Thin hand-on to kotlin.collections.emptySet(). */
public final class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySet() {
    }
}
