package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.navigation's route match: the destination and the parsed arguments. */
public final class RouteMatch {
    public final NavDestination destination;
    public final Bundle arguments;

    public RouteMatch(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
