/*
 * Composes the about screen's body into a Composition under Robolectric, with the application
 * provided as LocalContext. It checks that the app name, the version line, the index card title
 * and the description all appear among the root's texts.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about screen's body (the first commit's PreviewLambda kinds 7 and 8). */
@RunWith(RobolectricTestRunner.class)
public class AboutContentTest {
    @Test
    public void showsNameVersionDescriptionAndIndexCard() {
        Composition composition = new Composition();
        composition.setContent(new ComposableBlock(1, true, (ComposableFunction2) (c, f) -> {
            Coroutines2.provide(AndroidLocals.LocalContext.provides(RuntimeEnvironment.getApplication()), (ComposableFunction2) (inner, g) -> {
                new PreviewLambda((byte) 7).invoke(inner, 0);
                // Only the second call's result is returned; the first is run for the nodes it
                // emits.
                return new PreviewLambda((byte) 8).invoke(inner, 0);
            }, (ComposeScope) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        List<String> texts = composition.root.texts();
        String name = RuntimeEnvironment.getApplication().getString(io.github.quatetix.lspstore.R.string.app_name);
        // texts.toString() is the failure message, so a missing string shows everything that was
        // found.
        assertTrue(texts.toString(), texts.containsAll(List.of(name, "Version 1.9.1 \u00b7 0c15cae7", "Module index",
                "Browse, install and update Xposed modules from an online module index.")));
    }
}
