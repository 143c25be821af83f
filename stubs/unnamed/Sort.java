package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** R8-merged holder; DEFAULT is kotlin's empty set (emptySet()). */
public final class Sort {
    public static final Set DEFAULT = SetsKt.emptySet();

    private Sort() {
    }
}
