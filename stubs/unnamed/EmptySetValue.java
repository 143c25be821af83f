package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Thin hand-on to kotlin.collections.emptySet(). */
public final class EmptySetValue {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySetValue() {
    }
}
