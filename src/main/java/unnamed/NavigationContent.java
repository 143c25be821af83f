/*
 * Draws one tab's screen above the short navigation bar in a full-size column. The screen's box
 * takes weight 1, so it fills whatever height the bar leaves. The bar walks
 * NavigationScaffold.items in order and highlights the pending selection, or else the shown route.
 * A click passes the tab's route, together with the current route, the controller and the shared
 * selection state, to NavigationScaffold.popToRoute.
 */
package unnamed;

/**
 * Content of NavigationScaffold.NavigationItem on compact and medium windows: a tab's screen above
 * the short navigation bar (tagged ShortNavigationBarCompact or ShortNavigationBarMedium). The
 * screen takes the height the bar leaves. The tab highlighted is the one re-selected last
 * (pendingSelection) or else the tab shown; a click hands the tab's route to popToRoute, as a
 * click on the side rail does.
 */
public final class NavigationContent implements ComposableContent3 {
    public final String barTag;
    public final String currentRoute;
    public final StateHolder2 savedRoute;
    public final NavController navController;
    public final ThemeValues colors;
    public final StateHolder2 pendingSelection;
    public final IntState reselectCount;

    public NavigationContent(String barTag, String currentRoute, StateHolder2 savedRoute, NavController navController, ThemeValues colors, StateHolder2 pendingSelection, IntState reselectCount) {
        this.barTag = barTag;
        this.currentRoute = currentRoute;
        this.savedRoute = savedRoute;
        this.navController = navController;
        this.colors = colors;
        this.pendingSelection = pendingSelection;
        this.reselectCount = reselectCount;
    }

    /** route is the tab's route, screen its screen (invoke(composer, changed)). */
    @Override
    public final Object invoke(Object route, Object screen, Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        ((Number) changed).intValue();
        final Object pending = this.pendingSelection.getValue();
        // Example: with route home and pending search, search is highlighted; with pending null,
        // home is highlighted.
        final String highlighted = pending != null ? (String) pending : (String) route;
        ComposeNodes.layout(scope, SizeModifiers.fillMaxSize, new RowColumnPolicy(false, new EdgeArrangement((byte) 1), null, 1f), (c, f) -> {
            ComposeScope column = (ComposeScope) c;
            // Weight 1 with fill set gives the screen all the height the bar doesn't take.
            ComposeNodes.layout(column, new WeightElement(1f, true).andThen(SizeModifiers.fillMaxWidth), null, (c2, f2) -> {
                ((ComposableFunction2) screen).invoke(c2, 0);
                return kotlin.Unit.INSTANCE;
            });
            ShortNavigationBars.bar(this.barTag, null, (c3, f3) -> {
                ComposeScope bar = (ComposeScope) c3;
                // Items are drawn in the list's order, and each label is resolved from its string
                // id.
                for (Object item : NavigationScaffold.items) {
                    final NavEntry entry = (NavEntry) item;
                    // One group per route, so an item keeps its place when the list changes.
                    bar.startMovableGroup(-1837155466, entry.route);
                    // The click lambda captures entry, so each item pops to its own route.
                    ShortNavigationBars.item(entry.route.equals(highlighted), () -> {
                        NavigationScaffold.popToRoute(this.currentRoute, this.navController, this.pendingSelection, this.reselectCount, this.savedRoute, entry.route);
                        return kotlin.Unit.INSTANCE;
                    }, entry.icon, StringResources.stringResource(entry.label, bar), this.colors, bar);
                    // Closes the group opened for this item; every start needs its end before the
                    // next item begins.
                    bar.endGroup();
                }
                return kotlin.Unit.INSTANCE;
            }, column);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
