package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Thin name for kotlin.collections.emptyMap(): the one empty, read-only map. */
public final class EmptyMap extends AbstractMap {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    /** The same empty map under the other name the code reads. */
    public static final EmptyMap EMPTY = INSTANCE;

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
