package unnamed;

/**
 * Stand-in for one of Android Compose's merged colour-space lambdas (kind 6), created with the
 * colour-space constants; nothing reads it.
 */
public final class MatrixTable {
    public final byte kind;

    public MatrixTable(byte kind) {
        this.kind = kind;
    }
}
