/*
 * Builds the browse tab in Compose. content takes the module sync container from a composition
 * local, keeps a ReleaseListViewModel over it and collects its state. In one column it then lays
 * out the header with a sort toggle, the search field, two link buttons, an error line and the
 * module rows. Search text goes to the view model through updateQuery and returns as state.query
 * and visibleModules. The hidden-id list is collected on its own and pushed into the view model's
 * selector whenever it differs. column and row are the shared layouts.
 */
package unnamed;

import io.github.quatetix.lspstore.R;
import java.util.List;

/**
 * The home tab: the module list of the container's index (ReleaseListViewModel) under a header
 * whose sort button switches between name order and newest update first, a search field that
 * narrows it, the links to the favourites and imports, and one row a module not hidden
 * that opens its detail. Also the column and row the other screens of the graph are built from.
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    /** A full-size column whose children are emitted by content. */
    public static void column(ComposeScope composer, ComposableFunction2 content) {
        // Arrangements.TOP and UniversalPolicy.START place children from the top, at the start
        // edge, in a layout that fills the whole space.
        ComposeNodes.layout(composer, SizeModifiers.FULL_SIZE, new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), content);
    }

    /** A row of a title and a line under it; a tap runs onClick (none: the row takes no tap). */
    public static void row(String title, String subtitle, ResultProducer onClick, ComposeScope composer) {
        // Without onClick the modifier gets no clickable, so the row has no click handling.
        ComposableStep modifier = onClick == null ? SizeModifiers.FULL_WIDTH : ComposeNodes.clickable(SizeModifiers.FULL_WIDTH, true, onClick);
        ComposeNodes.layout(composer, modifier, new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            Text.text(title, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            // A null or empty subtitle emits no second text, so the row holds only the title.
            if (subtitle != null && !subtitle.isEmpty()) {
                Text.text(subtitle, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void content(Converter onOpen, ResultProducer onFavourites, ResultProducer onImports, int reselectCount, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(-1530487125);
        ModuleSyncManager container = (ModuleSyncManager) composer.consume(Locals.LocalModuleSync);
        ReleaseListViewModel viewModel = (ReleaseListViewModel) Screens.remember(composer, () -> new ReleaseListViewModel(container));
        // The flow's current value is the initial state, so the first frame already shows the held
        // state.
        StateHolder2 uiState = ComposeEffects.collectAsState(viewModel.stateFlow, viewModel.stateFlow.getValue(), composer);
        // The header's sort button (the first commit's sort icon, PreviewLambda kind 15) switches
        // the list between the name order and the newest-update order the state holds.
        StateHolder2 byUpdate = (StateHolder2) Screens.remember(composer, () -> new StateHolder2(false));
        // The hidden modules (the library's ignored list, which the detail menu's hide writes) are
        // the ones the view model's selector leaves out.
        StateHolder2 hidden = ComposeEffects.collectAsState(container.pageStore.getLinkList(), null, composer);
        String title = StringResources.stringResource(R.string.nav_browse, composer);
        String hint = StringResources.stringResource(R.string.search_modules, composer);
        String favourites = StringResources.stringResource(R.string.favourites_title, composer);
        String imports = StringResources.stringResource(R.string.imports_title, composer);
        String failed = StringResources.stringResource(R.string.error_loading_modules, composer);
        String empty = StringResources.stringResource(R.string.modules_empty, composer);
        column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            // hidden is null until the first emission, and null leaves the selector as it is.
            Object hiddenIds = hidden.getValue();
            // The ids are compared as sets, so order and duplicates do not matter. When they
            // differ, a new selector replaces the old one and regroup is called to rebuild the
            // lists from it.
            if (hiddenIds != null && !new java.util.HashSet((java.util.Collection) hiddenIds).equals(viewModel.selector.hiddenIds)) {
                viewModel.selector = new ModuleSelector(new java.util.HashSet((java.util.Collection) hiddenIds), false);
                viewModel.regroup();
            }
            ReleaseListState state = (ReleaseListState) uiState.getValue();
            // A null modifier with defaultFlags 2 makes HeaderBar use its default modifier. A null
            // onBack means no back button, while actions are given.
            HeaderBar.show(title, null, null, null, (scope, c2, f2) -> {
                IconButtons.iconButton(0, (ComposeScope) c2, () -> {
                    // The toggle only flips local state; the view model is not told, and the order
                    // is chosen while the rows are drawn below.
                    byUpdate.setValue(!(Boolean) byUpdate.getValue());
                    return kotlin.Unit.INSTANCE;
                }, new PreviewLambda((byte) 15), null, null, null, true);
                return kotlin.Unit.INSTANCE;
            }, inner, 0, 2);
            // Every edit goes to updateQuery, and the field shows state.query as the state returns
            // it.
            TextFields.field(state.query, query -> {
                viewModel.updateQuery((String) query);
                return kotlin.Unit.INSTANCE;
            }, SizeModifiers.FULL_WIDTH, null, null, null, hint, null, null, inner, 0, 0);
            // The field's clear button while it holds a query (LambdaDispatcher kind 16).
            new LambdaDispatcher(viewModel, uiState, (byte) 16).invoke(inner, 0);
            UiHelpers.button(onFavourites, favourites, null, null, null, true, false, false, null, inner, 0, 0);
            UiHelpers.button(onImports, imports, null, null, null, true, false, false, null, inner, 0, 0);
            // The error line is added above the list; the list is still drawn from whatever the
            // state holds.
            if (state.error != null) {
                Text.text(failed, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            List modules = state.visibleModules;
            if ((Boolean) byUpdate.getValue()) {
                // The matching modules, newest update first.
                java.util.ArrayList recent = new java.util.ArrayList();
                for (Object item : state.recentModules) {
                    // recentModules supplies the order and visibleModules the membership, so
                    // search and hiding still apply in the newest-first order.
                    if (modules.contains(item)) {
                        recent.add(item);
                    }
                }
                modules = recent;
            }
            // The loading state shows nothing yet; a finished load without modules says so.
            if (modules.isEmpty() && !state.loading) {
                Text.text(empty, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            // Each row's lambda captures its own module, so a tap passes that module's packageName
            // to onOpen.
            for (Object item : modules) {
                PackageEntry module = (PackageEntry) item;
                // Each module shows as the first commit's module card (ComposeDetailsLambda kind 0);
                // a tap opens its detail.
                ComposeNodes.layout(inner, ComposeNodes.clickable(SizeModifiers.FULL_WIDTH, true, () -> onOpen.invoke(module.packageName)), new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), new ComposeDetailsLambda(module, false, false));
            }
            return kotlin.Unit.INSTANCE;
        });
        // Closes the group opened at the start under key -1530487125; the two calls must stay
        // paired.
        composer.endReplaceableGroup(false);
    }
}
