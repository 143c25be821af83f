package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.navigation's NavBackStackEntry: a destination shown with arguments. */
public final class BackStackEntry {
    public final NavDestination destination;
    /** The concrete route navigated to ("module/x"). */
    public final String route;
    public final EntryState state;

    public BackStackEntry(NavDestination destination, String route, Bundle arguments) {
        this.destination = destination;
        this.route = route;
        this.state = new EntryState(arguments);
    }

    /** The entry's saved state: its arguments. */
    public static final class EntryState {
        private final Bundle arguments;

        EntryState(Bundle arguments) {
            this.arguments = arguments;
        }

        public Bundle arguments() {
            return arguments;
        }
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + route + ')';
    }
}
