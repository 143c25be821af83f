/*
 * Renders the onboarding screen in a test composition, with the application as its context, and
 * checks which permission buttons appear and which requests their clicks run. The three booleans
 * say what is already granted, and only ungranted permissions get a button. Each request lambda
 * appends its name to a shared list, so the list's final order shows exactly which requests ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding screen asks only for what is not granted, through the given requests. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreenTest {
    @Test
    public void askButtonsRunTheirRequests() {
        List<String> asked = new ArrayList<>();
        // Only the second flag is true, so the sources request gets no button, while the
        // notifications and apps lambdas stay reachable by click.
        OnboardingPermissions permissions = new OnboardingPermissions(false, true, false, () -> asked.add("notifications"),
                () -> asked.add("sources"), () -> asked.add("apps"));
        Composition composition = new Composition();
        composition.setContent(new ComposableBlock(1, true, (ComposableFunction2) (c, f) -> {
            Coroutines2.provide(AndroidLocals.LocalContext.provides(RuntimeEnvironment.getApplication()), (ComposableFunction2) (inner, g) -> {
                Tree.render(permissions, (ComposeScope) inner, 0);
                return kotlin.Unit.INSTANCE;
            }, (ComposeScope) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        LayoutNode root = composition.root;
        assertTrue(root.texts().contains("Grant the permissions below so the app can install and update modules."));
        assertNull(root.findByText("Allow install unknown apps"));
        assertTrue(root.findByText("Allow notifications").performClick());
        assertTrue(root.findByText("Allow see installed apps").performClick());
        // Entries follow the click order; "sources" never appears because its button was never
        // drawn.
        assertEquals(List.of("notifications", "apps"), asked);
    }
}
