package unnamed;

/**
 * Stand-in for one of Android Compose's merged lambdas (kind 3), created with the shared
 * constants; nothing reads it.
 */
public final class LookupTable {
    public final byte kind;

    public LookupTable(byte kind) {
        this.kind = kind;
    }
}
