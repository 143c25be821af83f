/*
 * Composable navigation destination for one tab. invoke picks the tab's route string and screen
 * kind from kind, and wraps a NavDestinationContent for that kind in a remembered lambda. It then
 * passes route and screen to content. navController, selectedRoute and reselectCount are only
 * forwarded to the screen.
 */
package unnamed;

/**
 * Destination of a tab in the navigation graph (RouteActionHandler kind 4), by kind: 0 home,
 * 1 installed, 2 settings. It hands the tab's route and its screen (NavDestinationContent) to the
 * navigation item's content, which shows the screen, with the navigation bar around it on small
 * windows. selectedRoute and reselectCount are the tab re-selected last and how often: the screen
 * of that tab gets the count, so a repeated tap can take it back to its top.
 */
public final class HomeRoute implements ComposableContent3 {
    public final ComposableContent3 content;
    public final NavController navController;
    public final String selectedRoute;
    public final int reselectCount;
    public final byte kind;

    public HomeRoute(ComposableContent3 content, NavController navController, String selectedRoute, int reselectCount, byte kind) {
        this.content = content;
        this.navController = navController;
        this.selectedRoute = selectedRoute;
        this.reselectCount = reselectCount;
        this.kind = kind;
    }

    /** Shown by the navigation host: (animated scope, back stack entry, composer, changed). */
    @Override
    public final Object invoke(Object animatedScope, Object entry, Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        ((Number) changed).intValue();
        String route;
        byte screenKind;
        // Kind and screen kind run in opposite order: kind 0 (home) gives screen kind 2, kind 1
        // gives 1, and any other value gives settings with 0.
        switch (this.kind) {
            case 0:
                route = "home";
                screenKind = 2;
                break;
            case 1:
                route = "installed";
                screenKind = 1;
                break;
            default:
                route = "settings";
                screenKind = 0;
                break;
        }
        ComposableBlock screen = ComposeEffects.rememberLambda(-1618441520, new NavDestinationContent(this.navController, this.selectedRoute, this.reselectCount, screenKind), scope);
        // The route and the remembered screen go to content with 48 as its changed flags. The
        // animated scope and back stack entry are not passed on.
        this.content.invoke(route, screen, scope, 48);
        return kotlin.Unit.INSTANCE;
    }
}
