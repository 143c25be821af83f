// Stand-in for androidx.navigation compose's ComposeNavigator (no registry here serves androidx
// navigation): the navigator of composable destinations, holding its navigator state.
package unnamed;

public final class ScopeHolder {
    private final NavigatorState state;
    /**
     * The other member R8 merged under this name (DataStore's scope holder): the job of the scope
     * the store's updates run in; cancelling it ends them.
     */
    public final ScopeJob job = new ScopeJob(new ParentJob(null));

    public ScopeHolder(NavigatorState state) {
        this.state = state;
    }

    /** The navigator's state: its back stack and the entries still in a transition. */
    public NavigatorState scopeState() {
        return state;
    }
}
