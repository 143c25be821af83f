package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in name for Kotlin's emptyMap() singleton. */
public final class EmptyMapping {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapping() {
    }
}
