/*
 * Calls one of two navigation composables again with the state and flags it captured, as the body
 * a composable registers for its restart.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Restart block of NavigationScaffold's navigation composables, by kind: 0 calls
 * ShowNavigationWhenReady again, 1 AdaptiveNavigation, both with the same state and flags.
 */
public final class ShowNavigationUpdate implements ComposableFunction2 {
    public final StateFlow navigationState;
    public final int changedFlags;
    public final byte kind;

    public ShowNavigationUpdate(StateFlow navigationState, int changedFlags, byte kind) {
        this.navigationState = navigationState;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        int flags = ImageResources.updateChangedFlags(this.changedFlags | 1);
        // Any kind other than 0 takes the AdaptiveNavigation branch.
        if (this.kind == 0) {
            NavigationScaffold.ShowNavigationWhenReady(this.navigationState, (ComposeScope) composer, flags);
        } else {
            NavigationScaffold.AdaptiveNavigation(this.navigationState, (ComposeScope) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
