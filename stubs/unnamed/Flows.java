package unnamed;

/**
 * R8-merged holder; changedFlags is Android Compose's updateChangedFlags (as ImageResources'),
 * under the name the restart blocks call.
 */
public final class Flows {
    private Flows() {
    }

    public static int changedFlags(int flags) {
        return ImageResources.updateChangedFlags(flags);
    }

    /** Cache of the Filled.Share icon, built by the first screen that shows it. */
    public static VectorIcon shareIcon;

    /** Saver(save, restore), as rememberSaveable takes it (the saver kind of LayoutNodeHolder). */
    public static LayoutNodeHolder create(Object save, Object restore) {
        return new LayoutNodeHolder(save, restore, (byte) 15);
    }

    /**
     * The installed list as the updates screen calls it: with expanded, the update rows (items; a
     * click runs onUpdate) and the pending installs (filters, name and version); otherwise the other modules
     * (sections; a click runs onOpenModule).
     */
    public static void installedList(InstalledUiState state, Converter rowState, java.util.List items, java.util.List filters, java.util.List sections, boolean expanded,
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

    /** RectF.toComposeRect(): the same edges as a Bounds. */
    public static Bounds toBounds(android.graphics.RectF rect) {
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Spacer(modifier), R8-merged here: a node of the modifier's size. */
    public static void apply(ComposableStep modifier, ComposeScope composer, int changed) {
        Spacer.spacer(composer, modifier);
    }
}
