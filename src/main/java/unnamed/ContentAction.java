/*
 * Handles an uninstall request from an installed row. invoke casts the package name and reads
 * rootInstall from the UI state holder at call time, so the latest choice applies, then passes
 * both to the view model.
 */
package unnamed;

/**
 * An installed row's uninstall action (package name, label): uninstalls the package through the
 * view model, with the installed screen state's root choice (else the system's uninstaller asks
 * the user). The dialog state is handed over with it; nothing here opens a dialog.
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
        this.viewModel.uninstall((String) packageName, ((InstalledUiState) this.uiState.getValue()).rootInstall);
        return kotlin.Unit.INSTANCE;
    }
}
