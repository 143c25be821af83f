package unnamed;

/**
 * Stand-in for the node set-up a lowered layout repeats: Updater.set of the key hash, then the
 * attach update, on the node being composed.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setKeyHash(int hash, ComposeScope composer, NodeUpdater setKeyHash, ComposeScope updater, NodeUpdater attach) {
        NodeUpdater.setHash(composer, hash, setKeyHash);
        NodeUpdater.update(updater, attach);
    }
}
