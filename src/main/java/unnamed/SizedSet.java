/*
 * A set whose final size() forwards to the abstract count(), so subclasses supply count() instead
 * of overriding size().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, SetMarker {
    public SizedSet() {}

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return count();
    }

    public abstract int count();

    public SizedSet(int i) {}
}
