package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Thin hand-on to kotlin.collections.emptyMap(). */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }

    /** The same empty map under the other name the code reads. */
    public static final Map EMPTY = INSTANCE;
}
