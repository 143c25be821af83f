/*
 * Tree row for a section header. depth, returned through TreeRow, gives its nesting level, and
 * expanded tells whether its section is open.
 */
package unnamed;

/** A folding README section's header as a tree row, open or folded. */
public final class HeaderRow implements TreeRow {
    public final SectionHeader header;
    public final boolean expanded;
    public final int depth;

    public HeaderRow(SectionHeader header, boolean expanded, int depth) {
        this.header = header;
        this.expanded = expanded;
        this.depth = depth;
    }

    @Override
    public int getDepth() {
        return depth;
    }
}
