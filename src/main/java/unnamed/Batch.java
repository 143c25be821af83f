/*
 * Both fields are final, so a changed failure list or remaining count means a new Batch.
 */
package unnamed;

import java.util.List;

/**
 * An "update all" batch as its summary reads it: the failures so far (ReasonEntry) and how many of
 * its modules are still to go.
 */
public final class Batch {
    public final List cells;
    public final int size;

    public Batch(List cells, int size) {
        this.cells = cells;
        this.size = size;
    }
}
