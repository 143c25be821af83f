package unnamed;

/**
 * Stand-in for the Android Compose owner that observes a node's state reads: its tracked state
 * objects, the property it observes and the read observer it applies.
 */
public class ObserverHost {
    public boolean released;
    public TrackedSet trackedSet;
    public Converter readObserver;
    public SnapshotProperty observed;
    public long observeFlags;
    public long observeToken;

    /** Stops tracking entry: one reader fewer. */
    public void untrack(TrackedEntry entry) {
        entry.readers--;
    }

    public void observeReads(SnapshotProperty property, long flags, long token) {
        this.observed = property;
        this.observeFlags = flags;
        this.observeToken = token;
    }
}
