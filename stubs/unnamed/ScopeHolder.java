// Stand-in for androidx.navigation compose's ComposeNavigator (no registry here serves androidx
// navigation): the navigator of composable destinations, holding its navigator state.
package unnamed;

public final class ScopeHolder {
    private final NavigatorState state;

    public ScopeHolder(NavigatorState state) {
        this.state = state;
    }

    /** The navigator's state: its back stack and the entries still in a transition. */
    public NavigatorState scopeState() {
        return state;
    }
}
