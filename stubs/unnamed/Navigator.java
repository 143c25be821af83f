package unnamed;

/**
 * Stand-in for androidx.navigation's NavController: routes are navigated to by string, the back
 * stack and graph live in {@link #impl} (also reached as {@link #host}).
 */
public class Navigator {
    public final NavControllerImpl impl = new NavControllerImpl();
    public final NavControllerImpl host = impl;

    /** navigate(route) with no options (the code's static form of the default-args call). */
    public static void navigate(Navigator navigator, String route) {
        navigator.impl.navigate(route, null);
    }

    public void navigate(String route, NavOptions options) {
        impl.navigate(route, options);
    }

    public boolean popBackStack() {
        return impl.popBackStack();
    }

    /** The route pattern of the destination on top ("module/{packageName}"), or null. */
    public String currentRoute() {
        BackStackEntry entry = impl.currentEntry();
        return entry == null ? null : entry.destination.route;
    }
}
