/*
 * Checks DeepLinkHandler kinds against a NavController whose graph holds five routes, with home as
 * the start: kind 1 opens a module route, kind 5 opens an author route, and kind 0 builds tab
 * navigation options.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first commit's route lambdas (DeepLinkHandler) driving the navigation stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkHandlerTest {
    /**
     * Each test gets a fresh controller that starts at home, so back stacks are never shared
     * between tests.
     */
    private static NavController controller() {
        NavGraphBuilder builder = new NavGraphBuilder("home");
        // The names in braces are argument names, and currentRoute reports this pattern rather
        // than the filled-in route.
        for (String route : new String[] {"home", "installed", "settings", "module/{packageName}", "author/{author}"}) {
            NavComposables.composable(builder, route, null, null, 254);
        }
        NavController nav = new NavController();
        nav.impl.setGraph(builder.graph);
        return nav;
    }

    @Test
    public void opensModuleAndAuthorRoutesWithTheirArguments() {
        NavController nav = controller();
        new DeepLinkHandler(nav, (byte) 1).invoke("org.example.mod");
        assertEquals("module/{packageName}", nav.currentRoute());
        assertEquals("org.example.mod", nav.impl.currentEntry().state.arguments().getString("packageName"));
        // author names are encoded into the route and come back whole
        new DeepLinkHandler(nav, (byte) 5).invoke("Jane Doe/dev");
        assertEquals("author/{author}", nav.currentRoute());
        assertEquals("Jane Doe/dev", nav.impl.currentEntry().state.arguments().getString("author"));
        // The stack holds home, the module entry and the author entry, because neither navigation
        // popped anything.
        assertEquals(3, nav.impl.backStack.size());
    }

    @Test
    public void tabOptionsPopToTheStartAndKeepOneCopyOnTop() {
        NavController nav = controller();
        Navigator.navigate(nav, "module/a");
        NavOptions options = NavOptionsFactory.navOptions(new DeepLinkHandler(nav, (byte) 0));
        nav.navigate("settings", options);
        // From home and module/a, the first navigate pops back to home and adds settings. The
        // second finds settings already on top and adds no copy, which leaves two entries.
        nav.navigate("settings", options);
        assertEquals(2, nav.impl.backStack.size());
        assertEquals("home", nav.impl.backStack.get(0).route);
        assertEquals("settings", nav.currentRoute());
    }
}
