package unnamed;

import java.util.HashSet;

/**
 * Stand-in for Android Compose's RecomposeScope: one per restart group. The function that opened
 * the group stores in {@link #block} a lambda that calls it again with the same arguments; when a
 * state it read changes, the scope is invalidated and the composition runs the block again.
 */
public final class RestartScope extends ScopeRecord {
    /** Re-runs the restartable function: invoke(composer, changed). */
    public ComposableFunction2 block;

    final Composition composition;
    final ComposeScope.Group group;
    /** States read by the last run of this scope. */
    final HashSet<StateHolder2> reads = new HashSet<>();
    boolean invalid;
    boolean disposed;

    RestartScope(Composition composition, ComposeScope.Group group) {
        this.composition = composition;
        this.group = group;
    }

    /** Marks this scope for recomposition, as a state write does. */
    public void invalidate() {
        if (disposed || invalid) {
            return;
        }
        invalid = true;
        composition.scheduleRecompose();
    }

    void clearReads() {
        for (StateHolder2 state : reads) {
            state.readers.remove(this);
        }
        reads.clear();
    }

    void dispose() {
        disposed = true;
        clearReads();
    }

    /** The re-run lambda, under whichever name the function stored it. */
    ComposableFunction2 runner() {
        return block != null ? block : updateBlock != null ? updateBlock : restartAction;
    }
}
