/*
 * On invoke with an update row, builds a VariantPicker for the row's package id with an empty
 * state and stores it in the view model's InstalledUiState. Only then does it ask the view model
 * to load the row's variants into that picker, so the state already holds the picker when loading
 * starts.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * An update row's "choose variant" action: opens the installed screen's variant picker (the state's
 * variantPicker) for the row's module and loads its choices; SwitchTask kind 23 closes it again.
 */
public final class RowAction implements Converter {
    public final ModuleInstallViewModel viewModel;
    public final byte kind;

    public RowAction(ModuleInstallViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        VariantPicker picker = new VariantPicker(this.viewModel, ((UpdateNode) row).repoPackage.id, new StateHolder2(null));
        MutableStateFlow stateFlow = this.viewModel.stateFlow;
        Object value;
        // Mask 0x3F7FFF keeps every field but variantPicker (0x8000).
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, InstalledUiState.copy((InstalledUiState) value, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, picker, null, null, false, 0, null, 0, 0x3F7FFF)));
        this.viewModel.loadVariants(picker, (UpdateNode) row);
        return kotlin.Unit.INSTANCE;
    }
}
