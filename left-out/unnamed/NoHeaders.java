/*
 * An empty HeaderMap shared through INSTANCE. Name lookups return null and isEmpty is always true.
 * Both entries and names return EmptyEntrySet.INSTANCE, and toString prints that empty set.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NoHeaders implements HeaderMap {
    public static final NoHeaders INSTANCE = new NoHeaders();

    @Override // unnamed.HeaderMap
    public final void addAllTo(ComposableFunction2 composableFunction2) {
        // The function must be a HeaderEntryAction, or the cast throws ClassCastException before
        // Icons2.forEachEntry runs.
        Icons2.forEachEntry(this, (HeaderEntryAction) composableFunction2);
    }

    @Override // unnamed.HeaderMap
    public final Set entries() {
        return EmptyEntrySet.INSTANCE;
    }

    @Override // unnamed.HeaderMap
    public final String get(String str) {
        return null;
    }

    @Override // unnamed.HeaderMap
    public final List getValuesFor(String str) {
        // Unlike get, this rejects a null name with a NullPointerException before returning null.
        str.getClass();
        return null;
    }

    @Override // unnamed.HeaderMap
    public final boolean isEmpty() {
        return true;
    }

    @Override // unnamed.HeaderMap
    public final Set names() {
        return EmptyEntrySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Headers " + EmptyEntrySet.INSTANCE;
    }
}
