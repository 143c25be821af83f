/*
 * Requires only a depth from each row; TableRow implements it.
 */
package unnamed;

/** One row of a README drawn as a tree (sections that fold): an entry, a section header or a table row, at a depth. */
public interface TreeRow {
    int getDepth();
}
