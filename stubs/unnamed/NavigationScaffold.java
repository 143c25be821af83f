// Stand-in until the first-commit src/main/java/unnamed/NavigationScaffold.java (still in
// pending-sources.txt) compiles: only the tab entries and their routes that ContinuationWorker
// reads (without the tab icons). Delete this file when that one comes in.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class NavigationScaffold {
    /** The top-level tabs in tab order: installed, home, then settings. */
    public static final List items = Lists.listOf(new NavEntry[]{new NavEntry("installed", 2131493149, null),
            new NavEntry("home", 2131493150, null), new NavEntry("settings", 2131493151, null)});
    /** The top-level routes. */
    public static final Set routeNames;

    static {
        ArrayList routes = new ArrayList<>();
        for (Object item : items) {
            routes.add(((NavEntry) item).route);
        }
        routeNames = JoinUtils.toSet(routes);
    }
}
