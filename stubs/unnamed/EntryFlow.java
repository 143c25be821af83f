package unnamed;

/**
 * Stand-in for androidx.navigation's currentBackStackEntryFlow: the entry on top of the controller's
 * back stack, kept in its state (NavControllerImpl.current).
 */
public final class EntryFlow {
    public final StateHolder2 current;

    public EntryFlow(StateHolder2 current) {
        this.current = current;
    }
}
