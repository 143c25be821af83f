/*
 * Bundles the state, updater and follow-up scope an installed-screen action works with, plus a
 * generation counter that an action captures when it starts and checks with isCurrent before it
 * changes anything.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * What an action on the installed screen runs against. Each new load of the list raises the
 * generation, so an action started under an older one sees it is stale and changes nothing. state
 * holds the installed screen's state (InstalledUiState), updater applies a change to it, and scope
 * runs the delayed follow-ups of a row's status change.
 */
public final class ActionContext {
    public volatile int generation;
    public final StateHolder state;
    public final StateHolder updater;
    public final CoroutineScope scope;

    public ActionContext(StateHolder state, StateHolder updater, CoroutineScope scope) {
        this.state = state;
        this.updater = updater;
        this.scope = scope;
    }

    /** true while no load has started since the action's generation. */
    public final boolean isCurrent(int generation) {
        // This is plain equality: an action that captured 3 becomes stale once a load sets 4.
        return this.generation == generation;
    }
}
