package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Scope building, handed on to kotlinx.coroutines. */
public final class Coroutines {
    private Coroutines() {
    }

    /** kotlinx's CoroutineScope(context): a context without a Job gets a new one. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }

    /** kotlinx's launch with default arguments, as Coroutines2.launch. */
    public static Job launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            CoroutineStart start, Function2 block, int mask) {
        return Coroutines2.launch(scope, context, start, block, mask);
    }

    /** kotlinx's scope.cancel(cause): cancels the scope's job and with it every child. */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** The stored list of installs waiting for confirmation (R8 merged this key in here). */
    public static final PreferenceKey<String> installResults = SettingKeys.pendingInstalls;

    /**
     * The app's bullet-list composable, merged into this class: a column of the items, each as
     * "• item" in small monospace muted text (TextListLambda mode 0); mode 1 of TextListLambda
     * recomposes it.
     */
    public static void showList(java.util.List items, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1146312029);
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2);
        new TextListLambda(items, (byte) 0).invoke(composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextListLambda(changed, items);
        }
    }

    /**
     * The app's release row (R8-merged under this name): the probed release's tag with text under
     * it, marked when selected; a click runs onClick.
     */
    public static void releaseRow(ProbedRelease release, String text, boolean selected, Clock onClick, ComposeScope composer, int changed) {
        SelectableRows.row(null, selected, onClick, release.value, text, composer);
    }

    /**
     * The app's module detail body (R8-merged under this name; ComposableContent draws it): the
     * module's info rows and its README blocks, as ScreenRoute.detailContent draws them.
     */
    public static void renderContent(ModuleDetail detail, ComposeScope composer, int changed) {
        ScreenRoute.detailContent(detail, composer);
    }

    /** A settings section's label (the app's heading), R8-merged here. */
    public static void label(String text, ComposableStep modifier, ComposeScope composer, int changed) {
        Tree.header(text, modifier, composer, changed);
    }
}
