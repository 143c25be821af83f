package unnamed;

/**
 * Stand-in for Android Compose's Snapshot as the code reads a value without being observed. This
 * host keeps one global state world, so there is no current snapshot (Layouts.currentSnapshot
 * gives null) and a snapshot has no read observer.
 */
public final class Snapshot {
    private Snapshot() {
    }

    public Converter readObserver() {
        return null;
    }
}
