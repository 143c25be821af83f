/*
 * Holds a README table row in two forms: as raw cells, and as a SectionList built once in the
 * constructor, with each cell wrapped in a SectionRow for tree display.
 */
package unnamed;

import java.util.List;

/** One row of a README table: its cells' inline content, and whether it is a header row. */
public final class TableRow implements TreeRow {
    public final List cells;
    public final boolean isHeader;

    /** As a tree row: the cells laid out (row), whether it is the table's first and last row, its depth. */
    public final SectionList row;
    public final boolean first;
    public final boolean last;
    public final int depth;

    /**
     * Defaults to not first, not last, and depth 0.
     */
    public TableRow(List cells, boolean isHeader) {
        this(cells, isHeader, false, false, 0);
    }

    public TableRow(List cells, boolean isHeader, boolean first, boolean last, int depth) {
        this.cells = cells;
        this.isHeader = isHeader;
        java.util.ArrayList rowCells = new java.util.ArrayList();
        for (Object cell : cells) {
            // Every cell must be InlineContent, or construction throws ClassCastException. The
            // SectionList then receives the same isHeader flag as the row.
            rowCells.add(new SectionRow((InlineContent) cell, null));
        }
        this.row = new SectionList(rowCells, isHeader);
        this.first = first;
        this.last = last;
        this.depth = depth;
    }

    @Override
    public int getDepth() {
        return depth;
    }
}
