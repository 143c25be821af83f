/*
 * Renders every fixed destination from one class. invoke reads the ModuleSyncManager provided
 * through Locals.LocalModuleSync, makes a back callback bound to popBackStack, and switches on
 * kind to a helper or an inline column. Each helper keeps its view model in the composition and
 * collects that model's state flow as Compose state, seeded with the current value. It resolves
 * its strings before the column, then draws a header and rows inside HomeScreen.column. Module
 * rows navigate through opener to module/ plus the package name. The static detailContent and
 * readmeBlocks draw a module's body and parse its README.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import io.github.quatetix.lspstore.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The content of the fixed destinations of the navigation graph (RouteActionHandler kind 4), by
 * kind: 0 module detail (argument packageName), 1 author (argument author), 2 mirrors, 3 licenses,
 * 4 library imports, 5 favourites, 6 skipped updates, 7 ignored modules, 8 about, 9 debug info. Each shows a
 * header whose back button pops the back stack, then its data; a module row opens the module.
 */
public final class ScreenRoute implements ComposableContent3 {
    /** The libraries the app is built on, each under the Apache License 2.0 (the licenses screen). */
    public static final List LIBRARIES = Arrays.asList("Kotlin", "kotlinx.coroutines", "kotlinx.serialization", "Ktor", "OkHttp");

    public final NavController navController;
    public final byte kind;

    public ScreenRoute(NavController navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    /** Shown by the navigation host: (animated scope, back stack entry, composer, changed). */
    @Override
    public final Object invoke(Object animatedScope, Object entry, Object composer, Object changed) {
        ComposeScope scope = (ComposeScope) composer;
        ((Number) changed).intValue();
        NavController navController = this.navController;
        // A fresh method reference is made on each invoke and pops the controller captured at
        // construction; every header's back button uses it.
        ResultProducer onBack = navController::popBackStack;
        // The cast fails unless a ModuleSyncManager is provided above this destination; its
        // pageStore feeds the library lists below.
        ModuleSyncManager container = (ModuleSyncManager) scope.consume(Locals.LocalModuleSync);
        PageStore pageStore = container.pageStore;
        // Kind 8 has no case of its own and, like any unlisted kind, reaches default and shows
        // about.
        switch (this.kind) {
            case 0:
                // A route with no packageName argument yields "", so the detail screen then loads
                // an empty package name.
                moduleDetail(argument(entry, "packageName"), container, onBack, scope);
                break;
            case 1:
                author(argument(entry, "author"), container, onBack, scope);
                break;
            case 2: {
                // The four strings are resolved here, in the destination's composer, so the
                // column's lambda only captures finished text.
                String title = StringResources.stringResource(R.string.mirrors_title, scope);
                String indexTitle = StringResources.stringResource(R.string.about_index_title, scope);
                String indexSummary = StringResources.stringResource(R.string.about_index_summary, scope);
                String custom = StringResources.stringResource(R.string.custom_index_description, scope);
                HomeScreen.column(scope, (c, f) -> {
                    ComposeScope inner = (ComposeScope) c;
                    HeaderBar.show(title, null, onBack, StringResources.stringResource(R.string.back, inner), null, inner, 0, 18);
                    HomeScreen.row(indexTitle, indexSummary, null, inner);
                    Text.text(custom, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
                break;
            }
            case 3: {
                String title = StringResources.stringResource(R.string.licenses_title, scope);
                HomeScreen.column(scope, (c, f) -> {
                    ComposeScope inner = (ComposeScope) c;
                    HeaderBar.show(title, null, onBack, StringResources.stringResource(R.string.back, inner), null, inner, 0, 18);
                    // Every listed library gets the same licence line; LIBRARIES itself holds only
                    // names.
                    for (Object library : LIBRARIES) {
                        HomeScreen.row((String) library, "Apache License 2.0", null, inner);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                break;
            }
            // The library lists are read from the library's own settings flows.
            case 4:
                // getSettingsGroup returns a pair: second feeds the imports list here, and first
                // feeds the ignored modules in kind 7.
                idList(R.string.imports_title, pageStore.getSettingsGroup().second, onBack, scope);
                break;
            case 5:
                idList(R.string.favourites_title, pageStore.getPageList(), onBack, scope);
                break;
            case 6:
                skipped(container, onBack, scope);
                break;
            case 7:
                idList(R.string.ignored_modules_title, pageStore.getSettingsGroup().first, onBack, scope);
                break;
            case 9:
                debug(container, onBack, scope);
                break;
            default:
                about(onBack, scope);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The named argument of the back stack entry, or "" without one. */
    public static String argument(Object entry, String name) {
        // Only a BackStackEntry has arguments. Any other object, a missing bundle, or a key that
        // is absent or not a String falls through to "".
        Bundle arguments = entry instanceof BackStackEntry ? ((BackStackEntry) entry).state.arguments() : null;
        String value = arguments != null ? arguments.getString(name) : null;
        return value != null ? value : "";
    }

    /** Opens the detail of a module. */
    private ResultProducer opener(String packageName) {
        // Each call makes a new callback; packageName is fixed now, and the route is built only
        // when the row is clicked.
        return () -> {
            Navigator.navigate(this.navController, "module/" + packageName);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * The module's info (name, summary, author, version), its README as blocks and its releases by
     * channel; the top bar opens the module's link and the share menu.
     */
    private void moduleDetail(String packageName, ModuleSyncManager container, ResultProducer onBack, ComposeScope composer) {
        // The ModuleRepository is rebuilt when packageName differs from the last composition or
        // when nothing is remembered yet, so opening another module drops the previous one.
        boolean changed = composer.changed(packageName);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            remembered = new ModuleRepository(container, packageName);
            composer.updateRememberedValue(remembered);
        }
        ModuleRepository viewModel = (ModuleRepository) remembered;
        // Seeding with the flow's current value lets the first frame show that value before any
        // new emission.
        StateHolder2 uiState = ComposeEffects.collectAsState(viewModel.state.uiState, viewModel.state.uiState.getValue(), composer);
        String back = StringResources.stringResource(R.string.back, composer);
        String failed = StringResources.stringResource(R.string.error_loading_details, composer);
        // Whether the top bar's more-options menu (the share menu) is open.
        StateHolder2 menuOpen = (StateHolder2) Screens.remember(composer, () -> new StateHolder2(false));
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LocalContext);
        HomeScreen.column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            // The state is read on each pass of the column, so every field below reflects the
            // latest emitted state.
            ModuleDetailUiState state = (ModuleDetailUiState) uiState.getValue();
            ModuleDetail detail = state.detail;
            // module stays null until the detail loads; until then the title falls back to
            // packageName and drawing stops after any error and message.
            PackageEntry module = detail != null ? detail.module : null;
            // The top bar's translate action: LambdaDispatcher kind 23 draws its icon (a spinner while
            // translating); a click translates the description and README, and a failure shows its message.
            // Then the first commit's open-in-browser button (PreviewLambda kind 21) opens the
            // module's homepage (else its source) when it has one, and its more-options button
            // (kind 22) opens and closes the share menu.
            String link = detail == null ? null : detail.homepageUrl != null ? detail.homepageUrl : detail.sourceUrl;
            ComposableContent2 actions = (row, c2, f2) -> {
                IconButtons.iconButton(0, (ComposeScope) c2, () -> { viewModel.translate(); return kotlin.Unit.INSTANCE; }, new LambdaDispatcher("Translate", uiState, (byte) 23), null, null, null, true);
                if (link != null) {
                    IconButtons.iconButton(0, (ComposeScope) c2, () -> { new ContextCommand(context, 0).invoke(link); return kotlin.Unit.INSTANCE; }, new PreviewLambda((byte) 21), null, null, null, true);
                }
                // Flips menuOpen on each click; the menu below is drawn only while it holds true.
                IconButtons.iconButton(0, (ComposeScope) c2, () -> { menuOpen.setValue(!(Boolean) menuOpen.getValue()); return kotlin.Unit.INSTANCE; }, new PreviewLambda((byte) 22), null, null, null, true);
                return kotlin.Unit.INSTANCE;
            };
            HeaderBar.show(module != null && module.name != null ? module.name : packageName, null, onBack, back, actions, inner, 0, 2);
            if ((Boolean) menuOpen.getValue()) {
                // The first commit's menu (Colors.ShareInfo): save, share, hide or show again, and
                // for an installed module app info and uninstall. Each row closes the menu first.
                String id = module != null ? module.id : packageName;
                Colors.ShareInfo(state, packageName, () -> {
                    menuOpen.setValue(false);
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    // isFavourite is read from the state captured when the menu was drawn: a
                    // favourite is deleted from the page store and anything else is saved. Both
                    // calls run in the view model's scope.
                    Coroutines2.launch(viewModel.getScope(), null, null, (scope, k) -> state.isFavourite ? container.pageStore.deletePage(id, (kotlin.coroutines.Continuation) k) : container.pageStore.savePage(id, (kotlin.coroutines.Continuation) k), 3);
                    return kotlin.Unit.INSTANCE;
                }, new Converter() {
                    @Override
                    public Object invoke(Object hide) {
                        // A hide value of true hides the page and false shows it again; the
                        // argument must be a Boolean.
                        Coroutines2.launch(viewModel.getScope(), null, null, (scope, k) -> (Boolean) hide ? container.pageStore.hidePage(id, (kotlin.coroutines.Continuation) k) : container.pageStore.showPage(id, (kotlin.coroutines.Continuation) k), 3);
                        return kotlin.Unit.INSTANCE;
                    }
                }, () -> {
                    // ACTION_DELETE with a package: URI asks the system to uninstall, naming
                    // state.installed.name when an installed entry exists, else the route's
                    // packageName.
                    context.startActivity(new android.content.Intent(android.content.Intent.ACTION_DELETE, Uri.parse("package:" + (state.installed != null ? state.installed.name : packageName))));
                    return kotlin.Unit.INSTANCE;
                }, inner, 0);
            }
            // Error and message are checked separately, so both can show at once; the error is
            // shown as a fixed loading-failure text rather than its own details.
            if (state.error != null) {
                Text.text(failed, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            if (state.message != null) {
                Text.text(state.message, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            // Everything below needs the loaded module, so until the detail arrives only the
            // header, the menu and any error or message are drawn.
            if (module == null) {
                return kotlin.Unit.INSTANCE;
            }
            // The translated summary shows only while showTranslation is on and a translation
            // exists; otherwise the module's own summary shows.
            String summary = state.showTranslation && state.translatedSummary != null ? state.translatedSummary : module.summary;
            HomeScreen.row(module.packageName, summary, null, inner);
            if (module.authorName != null) {
                HomeScreen.row(module.authorName, null, () -> {
                    // The name is Uri-encoded so that characters such as / or spaces stay inside
                    // one route segment.
                    Navigator.navigate(this.navController, "author/" + Uri.encode(module.authorName));
                    return kotlin.Unit.INSTANCE;
                }, inner);
            }
            // The rest is the first commit's detail body (ComposableContent kind 0), given the
            // translated README while the translation shows, under the first commit's theme
            // provider (SearchBarComponents: palette, motion, shapes, selection colours, type).
            ModuleDetail shown = state.showTranslation && state.translatedReadmeHtml != null
                    ? new ModuleDetail(module, state.translatedReadmeHtml, detail.collaborators, detail.scope, detail.releases, detail.betaReleases, detail.snapshotReleases, detail.sourceUrl, detail.homepageUrl)
                    : detail;
            // shown swaps in only the translated README; module, collaborators, releases and URLs
            // stay detail's own. ThemeScope and TypeScale are created fresh on each pass.
            SearchBarComponents.SearchBarHost((Palette) inner.consume(PaletteKey.LOCAL), new ThemeScope(), new TypeScale(), new ComposableContent(shown), inner, 0);
            // The releases by channel: the first commit's channel rows (ContentLambda kind 5), the
            // shown channel marked, a tap showing another; then that channel's releases, newest
            // first, each with its APK assets.
            for (ReleaseChannel channel : ReleaseChannel.values()) {
                // Each channel row is built and invoked in place. The row equal to state.channel
                // is marked, and a tap passes its channel to viewModel.selectChannel.
                new ContentLambda(channel, channel == state.channel, new Converter() {
                    @Override
                    public Object invoke(Object picked) {
                        viewModel.selectChannel((ReleaseChannel) picked);
                        return kotlin.Unit.INSTANCE;
                    }
                }, Dimensions.IDENTITY, 0).invoke(inner, 0);
            }
            // detail is non-null here, since module came from it; the releases listed follow
            // state.channel.
            for (Object item : detail.releasesFor(state.channel)) {
                Release release = (Release) item;
                // tagName is shown when present, else the release's name, with publishedAt as the
                // second line.
                HomeScreen.row(release.tagName != null ? release.tagName : release.name, release.publishedAt, null, inner);
                for (Object asset : release.assets()) {
                    HomeScreen.row(((ReleaseAsset) asset).name, Colors.formatSize(2, ((ReleaseAsset) asset).size, null), null, inner);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The detail body: the latest version and the README's blocks (ItemRenderers.renderItem). */
    public static void detailContent(ModuleDetail detail, ComposeScope inner) {
        // module must be non-null; the version line is drawn only when latestVersion exists.
        PackageEntry module = detail.module;
        if (module.latestVersion != null) {
            Text.text(module.latestVersion.name, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
        }
        String readme = detail.readmeHtml;
        if (readme != null) {
            // The base passed with the markup is sourceUrl plus /blob/HEAD/, so a source ending in
            // /repo gives /repo/blob/HEAD/; without a source URL the base is empty.
            String base = detail.sourceUrl != null ? detail.sourceUrl + "/blob/HEAD/" : "";
            // Each block as the first commit's README renderer draws it.
            for (Object block : readmeBlocks(readme, base)) {
                // Each block must be a ListEntry, or the cast throws.
                ItemRenderers.renderItem((ListEntry) block, null, inner, 0);
            }
        }
    }

    /** The README's last parse, kept while the same markup is shown again. */
    public static final MarkupCache README_CACHE = new MarkupCache();

    /**
     * The README's display blocks: DownloadCoroutine's label 1 parses the HTML (reusing the cached
     * parse of the same markup) and MarkdownBlocks flattens its nodes, inline HTML as text.
     */
    public static List readmeBlocks(String html, String baseUrl) {
        // Each call takes the next number from the shared cache's counter and hands it to the
        // parse along with the cache and the request.
        long generation = ((java.util.concurrent.atomic.AtomicLong) README_CACHE.generation).incrementAndGet();
        MarkupRequest request = new MarkupRequest(html, 0L, 0L, baseUrl, false);
        // invokeSuspend runs the parse directly on the calling thread with no continuation. Its
        // result must be the block list, so a parse that suspended would fail this cast.
        return (List) new DownloadCoroutine(README_CACHE, request, generation, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** The author's modules in the index (from the module list's state), each opening its detail. */
    private void author(String author, ModuleSyncManager container, ResultProducer onBack, ComposeScope composer) {
        // The view model holds the whole module list; narrowing it to this author happens on every
        // pass below, not in the view model.
        ReleaseListViewModel viewModel = (ReleaseListViewModel) Screens.remember(composer, () -> new ReleaseListViewModel(container));
        StateHolder2 listState = ComposeEffects.collectAsState(viewModel.stateFlow, viewModel.stateFlow.getValue(), composer);
        String failed = StringResources.stringResource(R.string.error_loading_modules, composer);
        HomeScreen.column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            ReleaseListState list = (ReleaseListState) listState.getValue();
            ArrayList modules = new ArrayList();
            // The match is exact and case-sensitive; modules without an author never match, since
            // equals is called on the route's author.
            for (Object item : list.modules) {
                if (author.equals(((PackageEntry) item).authorName)) {
                    modules.add(item);
                }
            }
            // Rebuilt on each pass from the list state plus the filtered modules, then wrapped in
            // a new StateHolder2 for the header.
            AuthorUiState state = new AuthorUiState(list.loading, list.error, author, modules, list.installedIds);
            // The first commit's author header (LambdaDispatcher kind 3) and module rows (kind 15).
            new LambdaDispatcher(onBack, new StateHolder2(state), (byte) 3).invoke(inner, 0);
            if (state.error != null) {
                Text.text(failed, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            for (Object item : state.modules) {
                PackageEntry module = (PackageEntry) item;
                new LambdaDispatcher(module, opener(module.packageName), (byte) 15).invoke(inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A library list: the module ids (a list, or the keys of a map) the flow holds, each opening its module. */
    private void idList(int titleId, kotlinx.coroutines.flow.Flow flow, ResultProducer onBack, ComposeScope composer) {
        // The state starts at null before the flow emits; null draws neither the empty text nor
        // any row.
        StateHolder2 ids = ComposeEffects.collectAsState(flow, null, composer);
        String title = StringResources.stringResource(titleId, composer);
        String back = StringResources.stringResource(R.string.back, composer);
        String empty = StringResources.stringResource(R.string.modules_empty, composer);
        HomeScreen.column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            HeaderBar.show(title, null, onBack, back, null, inner, 0, 18);
            Object value = ids.getValue();
            // A Map contributes its keys as ids; any other non-null value must be a Collection, or
            // the cast throws, and every id must be a String.
            Collection items = value instanceof Map ? ((Map) value).keySet() : (Collection) value;
            if (items != null && items.isEmpty()) {
                Text.text(empty, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            if (items != null) {
                for (Object id : items) {
                    HomeScreen.row((String) id, null, opener((String) id), inner);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The skipped updates (AppListViewModel), drawn by the first commit's ProgressContent: its
     * clear-all action (kind 1) under the header, then loading, the error with a retry, the empty
     * message or the rows (kind 0).
     */
    private void skipped(ModuleSyncManager container, ResultProducer onBack, ComposeScope composer) {
        AppListViewModel viewModel = (AppListViewModel) Screens.remember(composer, () -> new AppListViewModel(container));
        // The collected state must be a StateHolderBox, since both ProgressContent calls take it
        // as one.
        StateHolderBox state = (StateHolderBox) ComposeEffects.collectAsState(viewModel.stateFlow, viewModel.stateFlow.getValue(), composer);
        String title = StringResources.stringResource(R.string.skipped_title, composer);
        String back = StringResources.stringResource(R.string.back, composer);
        HomeScreen.column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            HeaderBar.show(title, null, onBack, back, null, inner, 0, 18);
            new ProgressContent(viewModel, state, (byte) 1).invoke(null, inner, 0);
            // The clear-all action is drawn with no modifier, and the list after it with content
            // padding.
            new ProgressContent(viewModel, state, (byte) 0).invoke(PaddingModifiers.contentPadding(0f, 0), inner, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The app's name, version and what it does, and where its modules come from. */
    private void about(ResultProducer onBack, ComposeScope composer) {
        String title = StringResources.stringResource(R.string.about_title, composer);
        String back = StringResources.stringResource(R.string.back, composer);
        HomeScreen.column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            HeaderBar.show(title, null, onBack, back, null, inner, 0, 18);
            // The first commit's about body: logo, name, version and description (PreviewLambda
            // kind 7), then the module index card (kind 8).
            new PreviewLambda((byte) 7).invoke(inner, 0);
            new PreviewLambda((byte) 8).invoke(inner, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The debug screen (kind 9): the diagnostics UpdateStateViewModel collects (DebugInfoCollector),
     * in InfoRowsContent's groups (0 version and device, 1 counts, 2 sizes, 3 translation and update
     * state), then the test screen (LambdaDispatcher kind 0) running the container's checks.
     */
    private void debug(ModuleSyncManager container, ResultProducer onBack, ComposeScope composer) {
        // Both objects share one remembered array that is checked only for the empty marker, so
        // they are made once and kept even if a different container is provided later.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new Object[] {new UpdateStateViewModel(container), new TestSuite(container)};
            composer.updateRememberedValue(remembered);
        }
        UpdateStateViewModel viewModel = (UpdateStateViewModel) ((Object[]) remembered)[0];
        TestSuite testSuite = (TestSuite) ((Object[]) remembered)[1];
        StateHolder2 info = ComposeEffects.collectAsState(viewModel.stateFlow, viewModel.stateFlow.getValue(), composer);
        StateHolder2 tests = ComposeEffects.collectAsState(testSuite.state, testSuite.state.getValue(), composer);
        String back = StringResources.stringResource(R.string.back, composer);
        HomeScreen.column(composer, (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            // The title is a fixed English string, not a string resource.
            HeaderBar.show("Debug info", null, onBack, back, null, inner, 0, 18);
            // Groups 0 to 3 are drawn in order, each from the same current state with a fresh
            // all-zero ContentScope.
            for (byte group = 0; group < 4; group++) {
                new InfoRowsContent((DiagnosticsState) info.getValue(), group).invoke(new ContentScope(0f, 0f, 0f, 0f), inner, 0);
            }
            // The test screen receives the suite together with its collected state.
            new LambdaDispatcher(testSuite, tests, (byte) 0).invoke(inner, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
