package unnamed;

/**
 * The theme picker's choice: stores the chosen theme through the view model and keeps it in the
 * screen's state, which the picker shows as selected.
 */
public final class ViewModelStateCallback implements Converter {
    public final SettingsViewModel viewModel;
    public final StateHolder2 state;
    public final byte kind;

    public ViewModelStateCallback(SettingsViewModel viewModel, StateHolder2 state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        NavigationMode mode = (NavigationMode) value;
        this.state.setValue(mode);
        this.viewModel.setThemeMode(mode);
        return kotlin.Unit.INSTANCE;
    }
}
