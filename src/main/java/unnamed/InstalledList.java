package unnamed;

import java.util.List;

/**
 * The installed list as the updates screen (UpdateScreenContent) calls it: with expanded, the
 * update rows (items; a click runs onUpdate) and the pending installs (filters, name and version);
 * otherwise the other modules (sections; a click runs onOpenModule).
 */
public final class InstalledList {
    private InstalledList() {
    }

    public static void show(InstalledUiState state, Converter rowState, List items, List filters, List sections, boolean expanded,
            ScrollState listState, boolean showIgnored, Clock onRefresh, InstalledListActions actions, ComposableStep modifier, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier, new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            if (expanded) {
                for (Object item : items) {
                    UpdateNode row = (UpdateNode) item;
                    String label = row.installed.label != null ? row.installed.label : row.installed.getPackageName();
                    // The row's install run, as the update row reads it: its row state, else the detail run.
                    Cell cell = (Cell) state.rowStates.get(row.repoPackage.id);
                    if (cell == null) {
                        cell = (Cell) state.detailRuns.get(row.installed.getPackageName());
                    }
                    String run = cell == null ? "" : " (" + cell.status + (cell.total > 0 ? " " + cell.downloaded + "/" + cell.total : "") + ")";
                    HomeScreen.row(label, row.installed.versionName + " \u2192 " + row.version.name + run, () -> actions.onUpdate.invoke(row), inner);
                }
                for (Object item : filters) {
                    if (item instanceof PendingInstall) {
                        PendingInstall pending = (PendingInstall) item;
                        HomeScreen.row(pending.name != null ? pending.name : pending.id, pending.versionName, null, inner);
                    } else {
                        HomeScreen.row(String.valueOf(item), null, null, inner);
                    }
                }
            } else {
                for (Object item : sections) {
                    InstalledModule module = (InstalledModule) item;
                    String label = module.label != null ? module.label : module.getPackageName();
                    HomeScreen.row(label, module.versionName, () -> actions.onOpenModule.invoke(module.getPackageName()), inner);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
