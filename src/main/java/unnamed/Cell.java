/*
 * Holds an immutable progress row and its two Kotlin-style helpers. The mask constructor builds a
 * fresh, active row, and copy derives an inactive row from an existing one, keeping the fields the
 * mask selects.
 */
package unnamed;

/**
 * The progress row of one package on the installed screen: its install status, the bytes
 * downloaded of the total, and whether the row still shows as running. A finished row stays
 * active a moment after it ends, then goes inactive.
 */
public final class Cell {
    public final InstallStatus status;
    public final long downloaded;
    public final long total;
    public final boolean active;

    public Cell(InstallStatus status, long downloaded, long total, boolean active) {
        this.status = status;
        this.downloaded = downloaded;
        this.total = total;
        this.active = active;
    }

    /**
     * Kotlin's default-argument constructor: mask bit 1 gives downloaded 0, bit 2 total 0; a new
     * row is always active.
     */
    public Cell(InstallStatus status, long downloaded, long total, int mask) {
        // Example: mask 6 drops both counts, so Cell(s, 9, 9, 6) gives (s, 0, 0, active).
        this(status, (mask & 2) != 0 ? 0L : downloaded, (mask & 4) != 0 ? 0L : total, true);
    }

    /**
     * Kotlin's default-argument copy: mask bits 0 to 2 keep the cell's status, downloaded and
     * total. The copy is never active (the only active value callers pass is false).
     */
    public static Cell copy(Cell cell, InstallStatus status, long downloaded, long total, int mask) {
        // Example: copy(cell, s2, 0, 0, 6) takes s2 but keeps the cell's downloaded and total, and
        // marks the result inactive.
        return new Cell((mask & 1) != 0 ? cell.status : status, (mask & 2) != 0 ? cell.downloaded : downloaded, (mask & 4) != 0 ? cell.total : total, false);
    }

    public final String toString() {
        return "Cell(status=" + this.status + ", downloaded=" + this.downloaded + ", total=" + this.total + ", active=" + this.active + ")";
    }
}
