package unnamed;

/**
 * Stand-in for Android Compose's Snapshot (named apart from the app's Snapshot of the installed
 * list) as the code reads a value without being observed. This host keeps one global state world,
 * so there is no current snapshot (Layouts.currentSnapshot gives null) and a snapshot has no read
 * observer.
 */
public final class StateSnapshot {
    private StateSnapshot() {
    }

    public Converter readObserver() {
        return null;
    }
}
