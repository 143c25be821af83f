package unnamed;

/**
 * Stand-in for Android Compose's SnapshotThreadLocal: a per-thread slot (get/set come from
 * ThreadLocal). The kind tells the merged lambda class it came from; it changes nothing here.
 */
public final class ReferenceCache extends ThreadLocal {
    public final byte kind;

    public ReferenceCache(byte kind) {
        this.kind = kind;
    }
}
