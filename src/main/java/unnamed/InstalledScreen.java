package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.List;

/**
 * The installed tab (Text.installedScreen): the updates the install view model found (a row each,
 * installed and offered version, that installs it; "update all" while no batch runs; the batch and
 * run messages), the modules the container found installed, one row a module with its version that
 * opens the module's detail, and the links to the skipped updates and the ignored modules.
 */
public final class InstalledScreen {
    private InstalledScreen() {
    }

    public static void show(Converter onOpen, ResultProducer onSkipped, ResultProducer onIgnored, int reselectCount, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(1604739542);
        ModuleSyncManager container = (ModuleSyncManager) composer.consume(Locals.LocalModuleSync);
        StateHolder2 installed = ComposeEffects.collectAsState(container.installed, container.installed.getValue(), composer);
        // The updates: the install view model's installed list (kept while the tab is shown).
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new ModuleInstallViewModel(container);
            composer.updateRememberedValue(remembered);
        }
        ModuleInstallViewModel viewModel = (ModuleInstallViewModel) remembered;
        StateHolder2 uiState = ComposeEffects.collectAsState(viewModel.stateFlow, viewModel.stateFlow.getValue(), composer);
        String updatesTitle = StringResources.stringResource(R.string.updates_title, composer);
        String updateAll = StringResources.stringResource(R.string.update_all, composer);
        String running = StringResources.stringResource(R.string.batch_update_running, composer);
        String title = StringResources.stringResource(R.string.nav_installed, composer);
        String skipped = StringResources.stringResource(R.string.skipped_title, composer);
        String ignored = StringResources.stringResource(R.string.ignored_modules_title, composer);
        String empty = StringResources.stringResource(R.string.modules_empty, composer);
        HomeScreen.column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            HeaderBar.show(title, null, null, null, null, inner, 0, 18);
            UiHelpers.button(onSkipped, skipped, null, null, null, true, false, false, null, inner, 0, 0);
            UiHelpers.button(onIgnored, ignored, null, null, null, true, false, false, null, inner, 0, 0);
            // Each update row shows the installed and the offered version; a click installs it.
            InstalledUiState state = (InstalledUiState) uiState.getValue();
            if (!state.updates.isEmpty()) {
                Text.text(updatesTitle, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
                if (!state.batchRunning) {
                    UiHelpers.button(new SwitchTask(0, viewModel, ModuleInstallViewModel.class, "updateAll", "updateAll()V", 0, (byte) 25),
                            updateAll, null, null, null, true, false, false, null, inner, 0, 0);
                }
                for (Object item : state.updates) {
                    UpdateNode update = (UpdateNode) item;
                    String label = update.installed.label != null ? update.installed.label : update.installed.getPackageName();
                    // The row's install run, as the update row reads it: its row state, else the detail run.
                    Cell cell = (Cell) state.rowStates.get(update.repoPackage.id);
                    if (cell == null) {
                        cell = (Cell) state.detailRuns.get(update.installed.getPackageName());
                    }
                    String run = cell == null ? "" : " (" + cell.status + (cell.total > 0 ? " " + cell.downloaded + "/" + cell.total : "") + ")";
                    HomeScreen.row(label, update.installed.versionName + " \u2192 " + update.version.name + run, () -> {
                        viewModel.update(update);
                        return kotlin.Unit.INSTANCE;
                    }, inner);
                }
            }
            if (state.batchRunning) {
                Text.text(running, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            if (state.message != null) {
                Text.text(state.message, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            List modules = (List) installed.getValue();
            if (modules.isEmpty()) {
                Text.text(empty, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            for (Object item : modules) {
                InstalledModule module = (InstalledModule) item;
                String label = module.label != null ? module.label : module.getPackageName();
                HomeScreen.row(label, module.versionName, () -> onOpen.invoke(module.getPackageName()), inner);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
