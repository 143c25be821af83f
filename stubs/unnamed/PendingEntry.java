package unnamed;

/** Stand-in: a piece of work waiting for a name to become available; its callback gets it. */
public class PendingEntry {
    public final String name;

    public PendingEntry(String name) {
        this.name = name;
    }
}
