package unnamed;

/** Stand-in for androidx.datastore's cached data state: one value read from the store. */
public class SourceSnapshot {
    public final Object value;

    public SourceSnapshot(Object value) {
        this.value = value;
    }
}
