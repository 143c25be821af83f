/*
 * Composes the installed tab in one column: top bar, links to the skipped and ignored lists, the
 * update-all button, the filtered update list, status texts, then one row per installed module. It
 * reads the container's installed list and the state of a remembered install view model. matching
 * narrows the updates by the search text in UpdatesScreenState, which, like the view model, is
 * remembered, so query, tab, scroll, focus and dialog survive recomposition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import io.github.quatetix.lspstore.R;
import io.github.quatetix.lspstore.data.install.DownloadService;
import java.util.ArrayList;
import java.util.List;

/**
 * The installed tab (Text.installedScreen), under the updates top bar: the updates the install view
 * model found (a row each, installed and offered version, that installs it, with its controls;
 * "update all" while no batch runs; the batch and run messages), the modules the container found
 * installed, one row a module with its version that opens the module's detail, and the links to the
 * skipped updates and the ignored modules.
 */
public final class InstalledScreen {
    private InstalledScreen() {
    }

    /** The updates screen's own state: search query, selected list, list scroll, focus, dialog. */
    static final class UpdatesScreenState {
        /**
         * Starts empty, and an empty query is contained in every label, so matching keeps every
         * update row until the user types.
         */
        final StateHolder2 query = new StateHolder2("");
        final StateHolder2 tab = new StateHolder2(0);
        final ScrollState scroll = new ScrollState();
        final FocusManager focus = new FocusManager(new FocusNode());
        final StateHolder2 dialog = new StateHolder2(null);
    }

    /** The update rows whose label or package name holds the query (all of them for a blank one). */
    static List matching(List updates, String query) {
        List result = new ArrayList();
        for (Object item : updates) {
            InstalledModule module = ((UpdateNode) item).installed;
            String label = module.label != null ? module.label : module.getPackageName();
            // The label test ignores case but the package test does not: with label "Bar" and
            // package "com.foo", the query "foo" matches through the package, yet "Foo" matches
            // nothing. The query is trimmed first, so " foo " acts like "foo".
            if (label.toLowerCase().contains(query.trim().toLowerCase()) || module.getPackageName().contains(query.trim())) {
                result.add(item);
            }
        }
        return result;
    }

    public static void show(Converter onOpen, ResultProducer onSkipped, ResultProducer onIgnored, int reselectCount, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(1604739542);
        ModuleSyncManager container = (ModuleSyncManager) composer.consume(Locals.LocalModuleSync);
        // The value is read inside the column lambda, so a change to the container's installed
        // list redraws the module rows.
        StateHolder2 installed = ComposeEffects.collectAsState(container.installed, container.installed.getValue(), composer);
        // The updates: the install view model's installed list (kept while the tab is shown).
        ModuleInstallViewModel viewModel = (ModuleInstallViewModel) Screens.remember(composer, () -> new ModuleInstallViewModel(container));
        UpdatesScreenState screen = (UpdatesScreenState) Screens.remember(composer, () -> new UpdatesScreenState());
        StateHolder2 uiState = ComposeEffects.collectAsState(viewModel.stateFlow, viewModel.stateFlow.getValue(), composer);
        String updatesTitle = StringResources.stringResource(R.string.updates_title, composer);
        String updateAll = StringResources.stringResource(R.string.update_all, composer);
        String running = StringResources.stringResource(R.string.batch_update_running, composer);
        // The downloads, for the top bar's "Cancel all" while one runs.
        StateHolder2 downloads = Tree.rememberSelectedIndex(container.cacheSettings.flow, composer);
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        String skipped = StringResources.stringResource(R.string.skipped_title, composer);
        String ignored = StringResources.stringResource(R.string.ignored_modules_title, composer);
        String empty = StringResources.stringResource(R.string.modules_empty, composer);
        HomeScreen.column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            // The updates top bar (LambdaDispatcher kind 17; the tab has no back): "Check again"
            // runs the update check, "Cancel all" sends the download service the cancel-all
            // action its notification sends.
            boolean downloading = false;
            // Any RUNNING entry turns downloading on and shows the cancel action; an empty map
            // leaves it false.
            for (Object download : ((java.util.Map) downloads.getValue()).values()) {
                downloading |= ((DownloadState) download).status == TaskStatus.RUNNING;
            }
            new LambdaDispatcher(null, new ActionsSource(downloading, () -> {
                viewModel.refresh();
                return kotlin.Unit.INSTANCE;
            }, () -> context.startService(new Intent(context, DownloadService.class).setAction("io.github.quatetix.lspstore.action.CANCEL_ALL_DOWNLOADS"))),
                    (byte) 17).invoke(inner, 0);
            UiHelpers.button(onSkipped, skipped, null, null, null, true, false, false, null, inner, 0, 0);
            UiHelpers.button(onIgnored, ignored, null, null, null, true, false, false, null, inner, 0, 0);
            // Each update row shows the installed and the offered version; a click installs it.
            InstalledUiState state = (InstalledUiState) uiState.getValue();
            // The button is absent when there is nothing to update and while a batch is already
            // running.
            if (!state.updates.isEmpty() && !state.batchRunning) {
                // Wraps the view model's updateAll() as the button's click action.
                UiHelpers.button(new SwitchTask(0, viewModel, ModuleInstallViewModel.class, "updateAll", "updateAll()V", 0, (byte) 25),
                        updateAll, null, null, null, true, false, false, null, inner, 0, 0);
            }
            // The updates screen body (UpdateScreenContent through its scaffold body): search, then
            // the update rows matching the query (a click installs it) or the empty/no-match text.
            List updates = matching(state.updates, (String) screen.query.getValue());
            // The single tab title is offered only when some row matches. With no matches the tab
            // list is empty and the selected index passed below is -1 instead of 0.
            List tabs = updates.isEmpty() ? new ArrayList() : new ArrayList(List.of(updatesTitle));
            new ExpandedCardContent(viewModel, tabs, screen.query, (Integer) screen.tab.getValue(), screen.tab, null, updates, state.pendingInstalls,
                    state.upToDate, updates.isEmpty() ? -1 : 0, screen.scroll, false, onOpen, onIgnored::invoke, uiState, screen.focus,
                    new DismissAction(screen.query, (byte) 12), screen.dialog).invoke(new ContentScope(0f, 0f, 0f, 0f), inner, 0);
            // Both texts can show at once: the running text during a batch, then the view model's
            // message whenever it is set.
            if (state.batchRunning) {
                Text.text(running, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            if (state.message != null) {
                Text.text(state.message, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            List modules = (List) installed.getValue();
            // The empty text only replaces the module rows; the update part above still renders.
            if (modules.isEmpty()) {
                Text.text(empty, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            for (Object item : modules) {
                InstalledModule module = (InstalledModule) item;
                String label = module.label != null ? module.label : module.getPackageName();
                // Each row's lambda captures its own module and gives onOpen that module's package
                // name.
                HomeScreen.row(label, module.versionName, () -> onOpen.invoke(module.getPackageName()), inner);
            }
            return kotlin.Unit.INSTANCE;
        });
        // Closes the group opened at the top of show; the two calls must stay paired around
        // everything composed in between.
        composer.endReplaceableGroup(false);
    }
}
