package unnamed;

/**
 * Stand-in for the part of androidx.navigation's NavControllerImpl that makes back stack entries:
 * an entry of the graph's destination with the given route pattern (no arguments).
 */
public final class EntryFactory {
    private final NavControllerImpl controller;

    public EntryFactory(NavControllerImpl controller) {
        this.controller = controller;
    }

    public BackStackEntry createEntry(String route) {
        for (NavDestination node : controller.graph().nodes) {
            if (route != null && route.equals(node.route)) {
                return new BackStackEntry(node, route, null);
            }
        }
        throw new IllegalArgumentException("No destination with route " + route + " in the navigation graph");
    }
}
