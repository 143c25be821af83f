/*
 * Renders PlaybackControls inside a column scope and checks which buttons appear for the given
 * arguments and what their clicks run. Each action lambda appends its own name to ran, so the
 * list's order records every action that fired, including the shared one.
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

/** The module header's buttons (the first commit's PlaybackControls): which show, and what a click runs. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackControlsTest {
    @Test
    public void buttonsShowForTheirInputsAndRunWithTheSharedAction() {
        List<String> ran = new ArrayList<>();
        // Runs along with the button actions; the final list shows it before both skip and
        // uninstall.
        ResultProducer shared = () -> ran.add("shared");
        ResultProducer skip = () -> ran.add("skip");
        ResultProducer uninstall = () -> ran.add("uninstall");
        // No tune label: neither module settings nor the auto-update toggle show.
        PlaybackControls controls = new PlaybackControls("Dark Reader", null, () -> ran.add("tune"), shared, null, null, skip, () -> ran.add("repeat"),
                true, uninstall);
        // The composition provides the application as context, which the controls need to resolve
        // their texts.
        Composition composition = new Composition();
        composition.setContent(new ComposableBlock(1, true, (ComposableFunction2) (c, f) -> {
            Coroutines2.provide(AndroidLocals.LocalContext.provides(RuntimeEnvironment.getApplication()),
                    (ComposableFunction2) (inner, g) -> controls.invoke(ColumnScope.INSTANCE, inner, 0), (ComposeScope) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        LayoutNode root = composition.root;
        assertTrue(root.texts().contains("Dark Reader"));
        assertNull(root.findByText("Module settings"));
        assertNull(root.findByText("Auto-update is on"));
        assertTrue(root.findByText("Skip this update").performClick());
        assertTrue(root.findByText("Uninstall").performClick());
        // Each click runs the shared action first and then its own: skip gives "shared", "skip",
        // and uninstall gives "shared", "uninstall"; tune and repeat never run.
        assertEquals(List.of("shared", "skip", "shared", "uninstall"), ran);
    }
}
