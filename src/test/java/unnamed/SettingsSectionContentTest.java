/*
 * Composes SettingsSectionContent for a TranslatorConfig held in a StateHolder2 and checks its
 * provider tabs and key field. The content does not write state itself: it hands onAction a
 * function from the old config to the new one, and the test applies that function to stored. The
 * content is built from stored's value at composition, so recompose() is needed after a click
 * before the new provider's fields appear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The translation settings' service tabs and fields (the first commit's SettingsSectionContent). */
@RunWith(RobolectricTestRunner.class)
public class SettingsSectionContentTest {
    @Test
    public void tabSelectsServiceAndFieldSetsItsKey() {
        Application app = RuntimeEnvironment.getApplication();
        StateHolder2 stored = new StateHolder2(new TranslatorConfig(TranslationProvider.GOOGLE, "", "", "", "", ""));
        // The update runs on the current value, so successive edits build on each other instead of
        // replacing the whole config.
        Function1 onAction = update -> {
            stored.setValue(((Function1) update).invoke(stored.getValue()));
            return kotlin.Unit.INSTANCE;
        };
        Composition composition = new Composition();
        composition.setContent(new ComposableBlock(1, true, (ComposableFunction2) (c, f) -> {
            Coroutines2.provide(AndroidLocals.LocalContext.provides(app),
                (ComposableFunction2) (inner, g) -> new SettingsSectionContent((TranslatorConfig) stored.getValue(), onAction, (byte) 0)
                        .invoke(ColumnScope.INSTANCE, inner, 0),
                (ComposeScope) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        LayoutNode root = composition.root;
        // GOOGLE is the starting provider, and with it selected the no-setup note is shown.
        assertTrue(root.texts().contains("This service needs no setup."));

        assertTrue(root.findByText("DeepL").performClick());
        composition.recompose();
        assertEquals(TranslationProvider.DEEPL, ((TranslatorConfig) stored.getValue()).provider);
        assertTrue(root.texts().contains("DeepL API key"));
        // The typed key lands in deeplApiKey while microsoftApiKey stays empty, so the field
        // writes to the selected provider's key.
        assertTrue(root.performTextInput("k-123"));
        TranslatorConfig config = (TranslatorConfig) stored.getValue();
        assertEquals("k-123", config.deeplApiKey);
        assertEquals("", config.microsoftApiKey);
    }
}
