/*
 * A no-argument callback that turns its kind byte into one action on the captured controller. Six
 * kinds each pass a fixed route string to Navigator.navigate, and any other byte pops the back
 * stack, so an unlisted kind never reaches a route. invoke returns Unit whichever branch runs.
 */
package unnamed;

/**
 * A tab screen's navigation callback, chosen by kind: each opens one fixed route of the graph
 * (RouteActionHandler kind 4) on the navigation controller. Settings: 0 the debug info, 1 about.
 * Home: 2 the favourites, 8 the imports. Installed: 14 the skipped updates, 15 the ignored
 * modules. Any other kind goes back.
 */
public final class ResultSource implements ResultProducer {
    public final NavController navController;
    public final byte kind;

    public ResultSource(NavController navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.navController;
        // Example: kind 14 opens library/skipped, while kinds 3 to 7 and 9 to 13 fall through to
        // default and go back.
        switch (this.kind) {
            case 0:
                Navigator.navigate(navController, "debug");
                break;
            case 1:
                Navigator.navigate(navController, "about");
                break;
            case 2:
                Navigator.navigate(navController, "library/favourites");
                break;
            case 8:
                Navigator.navigate(navController, "library/imports");
                break;
            case 14:
                Navigator.navigate(navController, "library/skipped");
                break;
            case 15:
                Navigator.navigate(navController, "library/ignored-modules");
                break;
            default:
                navController.popBackStack();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
