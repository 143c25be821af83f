// Stand-in for androidx.navigation's NavigatorState (no registry here serves androidx navigation):
// a navigator's back stack as a state flow, and the entries whose transition has not completed.
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;

public final class NavigatorState {
    /** The back stack, bottom first. */
    public final StateView store;
    /** Entries popped or pushed whose transition still runs. */
    public final LinkedHashSet<BackStackEntry> transitionsInProgress = new LinkedHashSet<>();

    public NavigatorState(List<BackStackEntry> backStack) {
        this.store = new StateView(StateFlowKt.MutableStateFlow(backStack));
    }

    /** markTransitionComplete(entry): the entry's transition has ended. */
    public void markRemoved(BackStackEntry entry) {
        transitionsInProgress.remove(entry);
    }
}
