/*
 * A click handler that starts the folder picker from the download location stored in the settings
 * state.
 */
package unnamed;

import android.net.Uri;

/**
 * Opens the folder picker for the download location, starting at the folder chosen now (none when
 * downloads go to the app's own folder).
 */
public final class PickerLambda implements Clock {
    public final SettingHolder picker;
    public final StateHolder2 uiState;
    public final byte kind;

    public PickerLambda(SettingHolder picker, StateHolder2 uiState, byte kind) {
        this.picker = picker;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The state is read when the handler runs, not when it was built, so a location changed
        // after composition is still the one used.
        String location = ((SettingsUiState) this.uiState.getValue()).downloadLocation;
        // A null location launches with no starting folder. Otherwise the stored string is parsed
        // as a Uri.
        this.picker.launch(location == null ? null : Uri.parse(location));
        return kotlin.Unit.INSTANCE;
    }
}
