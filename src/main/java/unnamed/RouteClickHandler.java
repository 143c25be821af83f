/*
 * Captures the route shown, the controller and three navigation states when it is built. On each
 * click it forwards them unchanged, with the clicked route, to NavigationScaffold.popToRoute,
 * which does all the work. Since currentRoute is fixed at construction, a handler from an earlier
 * composition passes the route that was current then.
 */
package unnamed;

/**
 * Click on a tab (rail or bar item): hands the tab's route to NavigationScaffold.popToRoute with
 * the route shown now and the navigation's selection state.
 */
public final class RouteClickHandler implements ValueCallback {
    public final String currentRoute;
    public final NavController navController;
    public final StateHolder2 pendingSelection;
    public final IntState reselectCount;
    public final StateHolder2 savedRoute;

    public RouteClickHandler(String currentRoute, NavController navController, StateHolder2 pendingSelection, IntState reselectCount, StateHolder2 savedRoute) {
        this.currentRoute = currentRoute;
        this.navController = navController;
        this.pendingSelection = pendingSelection;
        this.reselectCount = reselectCount;
        this.savedRoute = savedRoute;
    }

    @Override
    public final Object invoke(Object route) {
        // The clicked route must be a String, or the cast throws.
        NavigationScaffold.popToRoute(this.currentRoute, this.navController, this.pendingSelection, this.reselectCount, this.savedRoute, (String) route);
        return kotlin.Unit.INSTANCE;
    }
}
