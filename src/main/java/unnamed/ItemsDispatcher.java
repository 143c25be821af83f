/*
 * Builds the skipped-updates grid items. invoke reads the state's current list and registers one
 * lazy item per entry, keyed by id, so rows keep their identity when the list changes. An empty
 * list registers no items.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The skipped-updates grid's items (kind 17, LambdaDispatcher's case 2): one item per row of the
 * app list's state, keyed by the module id, showing the module's name and the skipped version next
 * to the latest one. The rows are read from the state when the grid builds its items, so a new
 * list gives new items.
 */
public final class ItemsDispatcher implements Converter {
    public final byte kind;
    public final StateHolder2 state;
    public final AppListViewModel viewModel;

    public ItemsDispatcher(StateHolder2 state, AppListViewModel viewModel, byte kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope grid = (LazyListScope) scope;
        // The list is captured once per invoke, and the key and content lambdas both index this
        // same list, so they always agree.
        final List items = ((AppListState) this.state.getValue()).items;
        grid.items(items.size(), (Function1) index -> ((PackageInfo) items.get((Integer) index)).id, null,
                (Function4) (itemScope, index, composer, changed) -> {
                    PackageInfo row = (PackageInfo) items.get((Integer) index);
                    // A whole-package skip has no skipped version: only the latest one shows.
                    String versions = row.skippedVersion == null ? row.latestVersion
                            : row.latestVersion == null ? row.skippedVersion : row.skippedVersion + " \u2192 " + row.latestVersion;
                    HomeScreen.row(row.name, versions, null, (ComposeScope) composer);
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
