/*
 * Lays out the installed list as one column of rows. When expanded, each update row shows the
 * installed and new versions, its run's state if any, and buttons that call actions with the row;
 * the pending list follows. Otherwise each installed module gets a plain row that opens it. Both
 * kinds of module row end with the same ignore, pre-release and uninstall controls, whose states
 * come from the state's sets by package name.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.List;

/**
 * The installed list as the updates screen (UpdateScreenContent) calls it: with expanded, the
 * update rows (items) and the pending installs (filters, name and version); otherwise the other
 * modules (sections). Each row holds the controls of the callbacks it is handed.
 */
public final class InstalledList {
    private InstalledList() {
    }

    public static void show(InstalledUiState state, Converter rowState, List items, List filters, List sections, boolean expanded,
            ScrollState listState, boolean showIgnored, Clock onRefresh, InstalledListActions actions, ComposableStep modifier, ComposeScope composer, int changed) {
        // The button labels are read once per call, before the column's content runs, and every
        // row shares them.
        String cancel = StringResources.stringResource(R.string.cancel, composer);
        String skip = StringResources.stringResource(R.string.skip_update, composer);
        String variant = StringResources.stringResource(R.string.choose_variant, composer);
        ComposeNodes.layout(composer, modifier, new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            if (expanded) {
                for (Object item : items) {
                    UpdateNode row = (UpdateNode) item;
                    String packageName = row.installed.getPackageName();
                    String label = row.installed.label != null ? row.installed.label : packageName;
                    // The row's install run, as the update row reads it: its row state, else the detail run.
                    Cell cell = (Cell) state.rowStates.get(row.repoPackage.id);
                    if (cell == null) {
                        cell = (Cell) state.detailRuns.get(packageName);
                    }
                    // With status QUEUED, downloaded 3 and total 10, the suffix is " (QUEUED
                    // 3/10)". With total 0 it is " (QUEUED)", and with no run it is empty.
                    String run = cell == null ? "" : " (" + cell.status + (cell.total > 0 ? " " + cell.downloaded + "/" + cell.total : "") + ")";
                    // A click on the row installs its version; cancel stops the row's run while it goes.
                    HomeScreen.row(label, row.installed.versionName + " \u2192 " + row.version.name + run, () -> actions.onUpdate.invoke(row), inner);
                    // Cancel appears only while a row state or a detail run exists for this row.
                    if (cell != null) {
                        UiHelpers.button(() -> actions.onCancel.invoke(row.repoPackage.id), cancel, null, null, null, true, false, false, null, inner, 0, 0);
                    }
                    UiHelpers.button(() -> actions.onSkipVersion.invoke(row), skip, null, null, null, true, false, false, null, inner, 0, 0);
                    UiHelpers.button(() -> actions.onChooseVariant.invoke(row), variant, null, null, null, true, false, false, null, inner, 0, 0);
                    // The picker opens only under the row whose module id matches the picker's.
                    if (state.variantPicker != null && state.variantPicker.moduleId.equals(row.repoPackage.id)) {
                        variantPicker(state.variantPicker, inner);
                    }
                    moduleControls(state, packageName, label, actions, inner);
                }
                for (Object item : filters) {
                    // Entries that are not pending installs are shown by their string form with no
                    // subtitle. A pending install without a name falls back to its id.
                    if (item instanceof PendingInstall) {
                        PendingInstall pending = (PendingInstall) item;
                        HomeScreen.row(pending.name != null ? pending.name : pending.id, pending.versionName, null, inner);
                    } else {
                        HomeScreen.row(String.valueOf(item), null, null, inner);
                    }
                }
            } else {
                for (Object item : sections) {
                    // Every entry of sections must be an InstalledModule; the cast fails on
                    // anything else.
                    InstalledModule module = (InstalledModule) item;
                    String label = module.label != null ? module.label : module.getPackageName();
                    HomeScreen.row(label, module.versionName, () -> actions.onOpenModule.invoke(module.getPackageName()), inner);
                    moduleControls(state, module.getPackageName(), label, actions, inner);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The open variant picker, once its choices are loaded: each APK chooses itself (DispatchTask
     * kind 4), and close dismisses the picker (SwitchTask kind 23).
     */
    private static void variantPicker(VariantPicker picker, ComposeScope composer) {
        List names = (List) picker.assets.getValue();
        // A null value means the choices have not loaded, and the picker then shows nothing, not
        // even close.
        if (names == null) {
            return;
        }
        // Each button gets its own DispatchTask, so a click passes that name along with the
        // picker's view model, module id and assets.
        for (Object name : names) {
            DispatchTask choose = new DispatchTask(picker.viewModel, picker.moduleId, name, picker.assets, (byte) 4);
            UiHelpers.button(choose::invoke, (String) name, null, null, null, true, false, false, null, composer, 0, 0);
        }
        UiHelpers.button(new SwitchTask(0, picker.viewModel, ModuleInstallViewModel.class, "dismissVariantPicker", "dismissVariantPicker()V", 0, (byte) 23),
                StringResources.stringResource(R.string.close, composer), null, null, null, true, false, false, null, composer, 0, 0);
    }

    /** An installed module's own controls: its updates ignored, its pre-releases offered, uninstall. */
    private static void moduleControls(InstalledUiState state, String packageName, String label, InstalledListActions actions, ComposeScope composer) {
        // The switch's new value is ignored: both switches call a toggle by package name, so what
        // they show follows the next state's sets.
        SettingsSections.switchRow(StringResources.stringResource(R.string.updates_ignored, composer), state.ignoredUpdates.contains(packageName),
                checked -> actions.onToggleIgnoreUpdate.invoke(packageName), composer);
        SettingsSections.switchRow(StringResources.stringResource(R.string.pre_releases, composer), state.preReleases.contains(packageName),
                checked -> actions.onTogglePreReleases.invoke(packageName), composer);
        // Uninstall also passes the label, which for a module without one is its package name.
        UiHelpers.button(() -> actions.onUninstall.invoke(packageName, label), StringResources.stringResource(R.string.uninstall, composer),
                null, null, null, true, false, false, null, composer, 0, 0);
    }
}
