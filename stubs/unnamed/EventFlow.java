package unnamed;

/** Stand-in for the flow NavController.currentBackStackEntryAsState collects: the top entry. */
public final class EventFlow {
    public final EntryFlow source;

    public EventFlow(EntryFlow source) {
        this.source = source;
    }
}
