package unnamed;

/** Android Compose's Updater pair under another name: sets the composite key hash, then runs the node's attach block. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setHashAndApply(int hash, ComposeScope composer, NodeUpdater setHash, ComposeScope sameComposer, Converter block) {
        Slot.update(hash, composer, setHash, sameComposer, block);
    }
}
