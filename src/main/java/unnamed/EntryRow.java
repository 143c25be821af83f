/*
 * Wraps one list entry with its nesting depth, which getDepth reports to the tree.
 */
package unnamed;

/** A README block as a tree row. */
public final class EntryRow implements TreeRow {
    public final ListEntry entry;
    public final int depth;

    public EntryRow(ListEntry entry, int depth) {
        this.entry = entry;
        this.depth = depth;
    }

    @Override
    public int getDepth() {
        return depth;
    }
}
