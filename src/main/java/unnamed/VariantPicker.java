package unnamed;

/**
 * State of the variant choice shown on the installed screen; InstalledUiState holds it, null when
 * no choice is open. assets holds the names of the APKs offered, null while they load and once one
 * is chosen.
 */
public final class VariantPicker {
    public final ModuleInstallViewModel viewModel;
    public final String moduleId;
    public final StateHolder2 assets;

    public VariantPicker(ModuleInstallViewModel viewModel, String moduleId, StateHolder2 assets) {
        this.viewModel = viewModel;
        this.moduleId = moduleId;
        this.assets = assets;
    }
}
