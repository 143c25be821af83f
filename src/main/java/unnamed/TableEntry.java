/*
 * Holds one converted README table as a list entry: its optional header row, its body rows and its
 * key.
 */
package unnamed;

/** A table: the header row (null when there is none) and the body rows. */
public final class TableEntry extends ListEntry {
    public final TableRow header;
    public final java.util.List rows;
    public final String key;

    public TableEntry(TableRow header, java.util.List rows, String key) {
        this.header = header;
        this.rows = rows;
        this.key = key;
    }
}
