package unnamed;

/** Stand-in: the plain object a view-model provider synchronises lookups on. */
public final class SyncLock {
    public final byte kind;
    public final boolean flag;

    public SyncLock(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
