/*
 * Holds one immutable callback for a tree entry row.
 */
package unnamed;

/** What a tap on a Tree.entry row does: onOpen runs (null: the row takes no tap). */
public final class EntryActions {
    public final ResultProducer onOpen;

    public EntryActions(ResultProducer onOpen) {
        this.onOpen = onOpen;
    }
}
