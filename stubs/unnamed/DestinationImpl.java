package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.navigation's NavDestinationImpl: matches a concrete route ("module/x")
 * against its destination's pattern ("module/{packageName}") and reads the arguments.
 */
public final class DestinationImpl {
    public final NavDestination destination;
    public final String route;

    public DestinationImpl(NavDestination destination) {
        this.destination = destination;
        this.route = destination.route;
    }

    /** The match of a route with its arguments, or null when the route does not fit. */
    public RouteMatch matchRoute(String concrete) {
        if (route == null || concrete == null) {
            return null;
        }
        // Routes are matched only by whole "/" segments. androidx.navigation matches with regular
        // expressions and also takes query arguments ("route?x={x}") and optional ones, which are
        // compared here only as literal text.
        String[] pattern = route.split("/", -1);
        String[] parts = concrete.split("/", -1);
        if (pattern.length != parts.length) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                arguments.putString(p.substring(1, p.length() - 1), android.net.Uri.decode(parts[i]));
            } else if (!p.equals(parts[i])) {
                return null;
            }
        }
        return new RouteMatch(destination, arguments);
    }

    /** Names of the route's arguments, in pattern order. */
    public List<String> argumentNames() {
        ArrayList<String> names = new ArrayList<>();
        if (route != null) {
            for (String p : route.split("/")) {
                if (p.startsWith("{") && p.endsWith("}")) {
                    names.add(p.substring(1, p.length() - 1));
                }
            }
        }
        return names;
    }
}
