package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.navigation's NavGraph: the destinations a NavHost can show and the start
 * route.
 */
public final class NavGraph extends NavDestination {
    public final String startRoute;
    public final List<NavDestination> nodes = new ArrayList<>();

    public NavGraph(String startRoute) {
        super(null, null);
        this.startRoute = startRoute;
    }

    /** The destination whose pattern matches the route, with the arguments; null when none. */
    public RouteMatch match(String route) {
        for (NavDestination node : nodes) {
            RouteMatch m = node.graph.matchRoute(route);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    public NavDestination startDestination() {
        RouteMatch m = match(startRoute);
        return m == null ? null : m.destination;
    }
}
