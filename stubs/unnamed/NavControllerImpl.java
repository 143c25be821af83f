package unnamed;

import android.util.Log;
import java.util.List;

/**
 * Stand-in for androidx.navigation's NavControllerImpl: the graph, the back stack of entries and
 * navigate / pop. The entry on top is published in {@link #current}, a state that composables
 * (the NavHost) read, so a navigation recomposes them.
 */
public final class NavControllerImpl {
    public final NavigationBar backStack = new NavigationBar();
    /** The entry on top of the back stack (null before a graph is set). */
    public final StateHolder2 current = new StateHolder2(null);
    /** The top entry as a flow too (currentBackStackEntryFlow). */
    private final kotlinx.coroutines.flow.MutableStateFlow<Object> entries = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /** The top entry's flow and state (EntryFlow kind 1). */
    public final EntryFlow events = new EntryFlow(current, entries);
    /** Makes entries of the graph's destinations (the popped copies popToRoute collects). */
    public final EntryFactory routeFactory = new EntryFactory(this);
    private NavGraph graph;

    public NavGraph graph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    /** Sets the graph and, on first set, shows its start destination. */
    public void setGraph(NavGraph newGraph) {
        boolean first = graph == null;
        graph = newGraph;
        if (first && backStack.isEmpty()) {
            push(newGraph.startRoute);
            commitBackStack();
        }
    }

    public boolean hasGraph() {
        return graph != null;
    }

    public BackStackEntry currentEntry() {
        return backStack.lastOrNull();
    }

    private void push(String route) {
        RouteMatch match = graph().match(route);
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph.nodes);
        }
        backStack.add(new BackStackEntry(match.destination, route, match.arguments));
    }

    /**
     * Goes to the route: first pops above the popUpTo destination when the options name one,
     * then pushes the route, unless launchSingleTop and it is already on top.
     */
    public void navigate(String route, NavOptions options) {
        // Only popUpToId and launchSingleTop are read here; navigation's inclusive, save-state and
        // restore-state options have no effect.
        if (options != null && options.popUpToId != 0) {
            int index = -1;
            for (int i = backStack.size() - 1; i >= 0; i--) {
                if (backStack.get(i).destination.id == options.popUpToId) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                while (backStack.size() > index + 1) {
                    backStack.remove(backStack.size() - 1);
                }
            }
        }
        BackStackEntry top = backStack.lastOrNull();
        if (options != null && options.launchSingleTop && top != null && route.equals(top.route)) {
            commitBackStack();
            return;
        }
        push(route);
        commitBackStack();
    }

    /** Pops the top entry; false when only the start entry is left. */
    public boolean popBackStack() {
        // Navigation would pop the start entry too and return true, leaving an empty stack; this
        // stub keeps it and returns false.
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        commitBackStack();
        return true;
    }

    /**
     * Pops the entries above destination (and it too when inclusive); the popped list is what
     * the caller collected. False when the destination is not on the stack.
     */
    public boolean popBackStack(List popped, NavDestination destination, boolean inclusive, boolean saveState) {
        int index = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).destination.equals(destination)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            Log.i("NavController", "Ignoring popBackStack to destination " + destination + " as it was not found on the current back stack");
            return false;
        }
        // saveState is ignored here; navigation would keep the popped entries' state for a later
        // restore.
        int keep = inclusive ? index : index + 1;
        while (backStack.size() > keep) {
            backStack.remove(backStack.size() - 1);
        }
        return true;
    }

    /** Publishes the top entry to the readers of {@link #current}. */
    public void commitBackStack() {
        current.setValue(backStack.lastOrNull());
        entries.setValue(backStack.lastOrNull());
    }
}
