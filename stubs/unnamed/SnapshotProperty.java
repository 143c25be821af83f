package unnamed;

/**
 * Stand-in for an Android Compose modifier node that observes state reads: attached to a host
 * (its observer) and fed by a source that may supply a read converter.
 */
public class SnapshotProperty {
    public ObserverHost host;
    public Source source;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }

    /** Where the property takes its read converter from (null: none). */
    public interface Source {
        Converter getConverter();
    }
}
