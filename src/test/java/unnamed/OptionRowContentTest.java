/*
 * Draws three OptionRowContent pickers from one settings state and one callback. It then checks
 * which segment of each picker is marked and what value each click passes on. The three calls
 * differ only in their byte, and together they draw the theme, level and retention pickers
 * asserted below. Every value handed to the callback lands in one list, so a single equality check
 * covers all three clicks and their order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings pickers (the first commit's OptionRowContent): what each segment hands on. */
@RunWith(RobolectricTestRunner.class)
public class OptionRowContentTest {
    @Test
    public void segmentsHandOnThemeLevelAndRetentionDays() {
        // The field values here decide which segments are marked; the translator config is only
        // needed to build the state.
        SettingsUiState state = new SettingsUiState(NavigationMode.SYSTEM, false, false, null, 2, 1, false, 24, false, false, false,
                new TranslatorConfig(TranslationProvider.GOOGLE, "", "", "", "", ""));
        List<Object> chosen = new ArrayList<>();
        // Receives each value a segment hands on and appends it to chosen, returning Unit as the
        // picker's callback expects.
        Converter record = new Converter() {
            @Override
            public Object invoke(Object value) {
                chosen.add(value);
                return kotlin.Unit.INSTANCE;
            }
        };
        Composition composition = new Composition();
        composition.setContent(new ComposableBlock(1, true, (ComposableFunction2) (c, f) -> {
            Coroutines2.provide(AndroidLocals.LocalContext.provides(RuntimeEnvironment.getApplication()), (ComposableFunction2) (inner, g) -> {
                new OptionRowContent(state, record, (byte) 0).invoke(inner, 0);
                new OptionRowContent(state, record, (byte) 2).invoke(inner, 0);
                return new OptionRowContent(state, record, (byte) 3).invoke(inner, 0);
            }, (ComposeScope) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        LayoutNode root = composition.root;
        // The stored values are marked: system theme, level 2, and 1 week as 7 days.
        assertTrue(root.texts().containsAll(List.of("\u2713 System", "\u2713 2", "\u2713 7 days", "\u221e")));
        assertTrue(root.findByText("Dark").performClick());
        assertTrue(root.findByText("5").performClick());
        assertTrue(root.findByText("\u221e").performClick());
        assertEquals(List.of(NavigationMode.DARK, 5, -1), chosen);
    }
}
