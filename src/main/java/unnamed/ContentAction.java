package unnamed;

/**
 * An installed row's uninstall action (package name, label): asks first, by putting the package
 * into the confirmation dialog's state.
 */
public final class ContentAction implements ComposableFunction2 {
    public final ModuleInstallViewModel viewModel;
    public final StateHolder2 uiState;
    public final StateHolder2 dialog;

    public ContentAction(ModuleInstallViewModel viewModel, StateHolder2 uiState, StateHolder2 dialog) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object packageName, Object label) {
        this.dialog.setValue(packageName);
        return kotlin.Unit.INSTANCE;
    }
}
