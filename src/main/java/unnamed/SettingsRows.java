/*
 * Draws the update check interval as a segmented control with one "N h" option per entry of
 * INTERVALS. The selected index comes from the state's checkIntervalHours, and a remembered
 * SelectionHandler passes each choice on to block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The update check interval picker (OptionRowContent kind 1): hours between background checks. */
public final class SettingsRows {
    public static final List<Integer> INTERVALS = List.of(6, 12, 24, 48);

    private SettingsRows() {
    }

    public static void settingsRow(SettingsUiState state, Converter block, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(-1306431613);
        ArrayList list = new ArrayList<>(INTERVALS.size());
        for (int hours : INTERVALS) {
            list.add(new OptionItem(hours + " h"));
        }
        Object handler = composer.rememberedValue();
        // The handler is rebuilt only when block changes or nothing has been remembered yet, so
        // later recompositions reuse the same instance.
        if (composer.changed(block) || handler == ComposerSentinels.EMPTY) {
            handler = new SelectionHandler(block, (byte) 4);
            composer.updateRememberedValue(handler);
        }
        // indexOf gives -1 when the stored hours are not one of 6, 12, 24 or 48, for example 8.
        SegmentedControls.segmentedControl(list, INTERVALS.indexOf(state.checkIntervalHours), (Converter) handler, null, null, composer, 0, 24);
        composer.endReplaceableGroup(false);
    }
}
