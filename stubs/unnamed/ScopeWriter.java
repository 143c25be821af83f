// Stand-in for Compose runtime's ComposerChangeListWriter: where the composer records its changes.
// This ComposeScope stand-in applies changes at once, so the list is only swapped, not replayed.
package unnamed;

public final class ScopeWriter {
    /** The change list being written to. */
    public ChangeList changes = new ChangeList();
    /** Whether recording into the current list is active. */
    public boolean active;
}
