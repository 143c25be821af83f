/*
 * Adapts the walk to Kotlin's Sequence. Each iterator() call restarts the walk, and a walk that is
 * not a TableNode fails with ClassCastException.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Wraps a README walk as a lazy sequence (kind 2: the table walk of TableNode), so it can be
 * filtered and mapped.
 */
public final class TableNodeFilter implements Sequence {
    public final Object walk;
    public final byte kind;

    public TableNodeFilter(Object walk, byte kind) {
        this.walk = walk;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return ((TableNode) this.walk).iterator();
    }
}
