/*
 * Holds one table row's cells in order, with a flag that tells header rows from body rows.
 */
package unnamed;

import java.util.ArrayList;

/** The cells of one table row as the README renderers lay them out, and whether it is a header row. */
public final class SectionList {
    public final ArrayList cells;
    public final boolean header;

    public SectionList(ArrayList cells, boolean header) {
        this.cells = cells;
        this.header = header;
    }
}
