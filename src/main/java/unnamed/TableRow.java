package unnamed;

import java.util.List;

/** One row of a README table: its cells' inline content, and whether it is a header row. */
public final class TableRow {
    public final List cells;
    public final boolean isHeader;

    public TableRow(List cells, boolean isHeader) {
        this.cells = cells;
        this.isHeader = isHeader;
    }
}
