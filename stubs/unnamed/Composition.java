package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Android Compose's Composition and Recomposer, without Android: composes content
 * into a root layout node and recomposes the restart scopes whose states changed.
 *
 * Use: {@code Composition c = new Composition(); c.setContent(content);} then read
 * {@link #root}; after a state write call {@link #recompose()} (ComposeHostView does it on the
 * main looper by itself).
 */
public class Composition {
    /** The root of the node tree; its children are the top-level nodes of the content. */
    public final LayoutNode root = new LayoutNode();

    final ComposeScope composer = new ComposeScope(this);
    private final ComposeScope.Group rootGroup = new ComposeScope.Group(0, null);
    private ComposableFunction2 content;
    private boolean recomposing;
    private boolean scheduled;
    boolean nodesChanged;
    /** Remembered values that entered or left the composition in the current pass. */
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    /** Where effects (LaunchedEffect, collectAsState) run; the host sets its main looper. */
    public CoroutineContext effectContext = Dispatchers.getUnconfined();
    /** Called once when a recomposition becomes due (a host posts recompose() from it). */
    public Runnable onRecomposeNeeded;

    public Composition() {
        rootGroup.locals = LocalMap.EMPTY;
    }

    /** Locals seen by the whole content (the host provides context, view, lifecycle owner...). */
    public void setRootLocals(LocalMap locals) {
        rootGroup.locals = locals;
    }

    public void setContent(ComposableFunction2 content) {
        this.content = content;
        recomposing = true;
        try {
            composer.composeRoot(rootGroup, content);
            syncNodes();
        } finally {
            recomposing = false;
        }
        dispatchEffects();
        scheduled = false;
        recompose();
    }

    /** RecomposeScopeOwner.invalidate(scope, instance): marks the scope for recomposition. */
    public void invalidate(RestartScope scope, Object instance) {
        // The instance is ignored, while Compose records it with the scope's invalidation.
        scope.invalidate();
    }

    void scheduleRecompose() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        if (!recomposing && onRecomposeNeeded != null) {
            onRecomposeNeeded.run();
        }
    }

    /** Whether some state read by the content changed since the last pass. */
    public boolean hasInvalidations() {
        return hasInvalid(rootGroup);
    }

    /**
     * Runs again every invalidated restart scope, outermost first, until none is left. Returns
     * whether anything ran.
     */
    public boolean recompose() {
        boolean ran = false;
        for (int round = 0; round < 100; round++) {
            ArrayList<RestartScope> invalid = new ArrayList<>();
            collectInvalid(rootGroup, invalid);
            scheduled = false;
            if (invalid.isEmpty()) {
                break;
            }
            recomposing = true;
            try {
                for (RestartScope scope : invalid) {
                    if (scope.invalid && !scope.disposed) {
                        composer.recomposeScope(scope);
                    }
                }
            } finally {
                recomposing = false;
            }
            ran = true;
        }
        if (ran || nodesChanged) {
            syncNodes();
        }
        dispatchEffects();
        return ran;
    }

    private static boolean hasInvalid(ComposeScope.Group group) {
        if (group.scope != null && group.scope.invalid) {
            return true;
        }
        for (ComposeScope.Group child : group.children) {
            if (hasInvalid(child)) {
                return true;
            }
        }
        return false;
    }

    private static void collectInvalid(ComposeScope.Group group, ArrayList<RestartScope> out) {
        if (group.scope != null && group.scope.invalid) {
            out.add(group.scope);
            return;
        }
        for (ComposeScope.Group child : group.children) {
            collectInvalid(child, out);
        }
    }

    /** Rebuilds each node's child list from the groups (nodes in emission order). */
    private void syncNodes() {
        // Compose inserts, moves and removes nodes one at a time through an Applier, while here
        // every child list is rebuilt from the group tree.
        nodesChanged = false;
        ArrayList<LayoutNode> top = new ArrayList<>();
        collectNodes(rootGroup, top);
        root.setChildren(top);
    }

    private static void collectNodes(ComposeScope.Group group, ArrayList<LayoutNode> out) {
        for (ComposeScope.Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
                ArrayList<LayoutNode> inner = new ArrayList<>();
                collectNodes(child, inner);
                child.node.setChildren(inner);
            } else {
                collectNodes(child, out);
            }
        }
    }

    /** Tells remembered values that they left (onForgotten) or entered (onRemembered). */
    private void dispatchEffects() {
        while (!forgotten.isEmpty() || !remembered.isEmpty()) {
            ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
            ArrayList<RememberObserver> added = new ArrayList<>(remembered);
            forgotten.clear();
            remembered.clear();
            added.removeAll(gone);
            for (int i = gone.size() - 1; i >= 0; i--) {
                gone.get(i).onForgotten();
            }
            for (RememberObserver observer : added) {
                observer.onRemembered();
            }
        }
    }

    /** Drops the content: every restart scope stops listening to states, effects end. */
    public void dispose() {
        disposeGroup(rootGroup);
        rootGroup.children.clear();
        root.setChildren(new ArrayList<>());
        remembered.clear();
        dispatchEffects();
    }

    private void disposeGroup(ComposeScope.Group group) {
        if (group.scope != null) {
            group.scope.dispose();
        }
        for (Object slot : group.slots) {
            if (slot instanceof RememberObserver) {
                forgotten.add((RememberObserver) slot);
            }
        }
        for (ComposeScope.Group child : group.children) {
            disposeGroup(child);
        }
    }
}
