package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine context joining, handed on to kotlin's CoroutineContext. The code's class of this name
 * is R8-merged: it also holds the app's onboarding screen (placeholder and render), which is the
 * app's own code, not a stand-in.
 */
public final class Tree {
    private Tree() {
    }

    /** left + right: elements of right replace those of left with the same key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }

    /**
     * The onboarding screen: what the app asks for, and one row per permission with its state and,
     * while it is not granted, a button that asks for it.
     */
    public static void render(OnboardingPermissions permissions, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(-1721064005);
        SettingsSections.section("Welcome", composer, (c, f) -> {
            ComposeScope scope = (ComposeScope) c;
            // The first commit's onboarding logo and text (PreviewLambda kinds 23 and 24).
            new PreviewLambda((byte) 23).invoke(scope, 0);
            new PreviewLambda((byte) 24).invoke(scope, 0);
            permissionRow("Notifications", permissions.notificationsGranted, permissions.requestNotifications, scope);
            permissionRow("Install unknown apps", permissions.installSourcesGranted, permissions.requestInstallSources, scope);
            permissionRow("See installed apps", permissions.installedAppsGranted, permissions.requestInstalledApps, scope);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    /**
     * The onboarding screen the navigation shows until onboarding is done (OnboardingScreen with
     * its defaults; changed is the caller's flags): whether each permission is granted, a request
     * for each (its settings page), and a button that marks onboarding done, after which the
     * navigation shows.
     */
    public static void placeholder(int changed, ComposeScope composer) {
        composer.startReplaceableGroup(-1389514126);
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        ModuleSyncManager container = (ModuleSyncManager) composer.consume(Locals.LocalModuleSync);
        CoroutineScope scope = ComposeEffects.rememberCoroutineScope(composer);
        String packageName = context.getPackageName();
        boolean notifications = Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        boolean installSources = context.getPackageManager().canRequestPackageInstalls();
        boolean installedApps = context.checkSelfPermission("android.permission.QUERY_ALL_PACKAGES") == PackageManager.PERMISSION_GRANTED;
        render(new OnboardingPermissions(notifications, installSources, installedApps,
                () -> openSettings(context, android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, packageName),
                () -> openSettings(context, android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageName),
                () -> openSettings(context, android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageName)), composer, 0);
        UiHelpers.button(() -> Coroutines2.launch(scope, null, null,
                        (Function2) (s, continuation) -> container.store.isLocked(true, (Continuation) continuation), 3),
                "Continue", null, null, null, true, false, false, null, composer, 0, 0);
        composer.endReplaceableGroup(false);
    }

    /** Opens the system settings page of the action for this app. */
    private static Object openSettings(Context context, String action, String packageName) {
        Intent intent = new Intent(action, Uri.parse("package:" + packageName))
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    private static void permissionRow(String label, boolean granted, ResultProducer request, ComposeScope composer) {
        Text.text(label + (granted ? ": granted" : ": not granted"), null, null, 0L, 1, 0, null, 0L, null, composer, 0, 0);
        if (!granted) {
            UiHelpers.button(request, "Allow " + label.toLowerCase(java.util.Locale.ROOT), null, null, null, true, false, false, null,
                    composer, 0, 0);
        }
    }

    /** flow.collectAsState(initial) (the Compose stand-in's collectAsState), as the code calls it. */
    public static CollectedState collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, ComposeScope composer, int changed) {
        return new CollectedState(ComposeEffects.collectAsState(flow, initial, composer));
    }

    /** stateFlow.collectAsState(): starts from the flow's current value. */
    public static StateHolder2 rememberSelectedIndex(kotlinx.coroutines.flow.StateFlow flow, ComposeScope composer) {
        return ComposeEffects.collectAsState(flow, flow.getValue(), composer);
    }

    /**
     * Modifier.graphicsLayer(block): this host draws nothing, so the layer block (alpha, scale...)
     * is not applied and the modifier is returned as it came.
     */
    public static ComposableStep layer(ComposableStep modifier, Converter block) {
        return modifier;
    }

    /** A screen's section heading: the title on its own line. */
    public static void header(String title, ComposableStep modifier, ComposeScope composer, int changed) {
        Text.text(title, modifier, TextType.Label, 0L, 1, 2, null, TextUnits.sp(14), null, composer, 0, 0);
    }

    /** A card holding content(columnScope, composer, changed) in a column. */
    public static void section(ComposableStep modifier, ComposableBlock content, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, modifier == null ? Dimensions.IDENTITY : modifier,
                new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), (c, f) -> {
                    // The column scope handed to content is null; Compose's Column gives its block
                    // a ColumnScope.
                    content.invoke(null, c, Integer.valueOf(0));
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** A list entry (LambdaDispatcher's case 26 is its restart block): title and summary, a tap opens it. */
    public static void entry(EntryModel model, EntryActions actions, ComposeScope composer, int changed) {
        HomeScreen.row(model.title, model.summary, actions.onOpen, composer);
    }

    /** A module row: name and summary, the whole row clickable. */
    public static void packageRow(PackageEntry entry, ResultProducer onClick, ComposeScope composer, int changed) {
        ComposableStep row = ComposeNodes.clickable(Dimensions.IDENTITY, true, onClick);
        ComposeNodes.layout(composer, row, new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), (c, f) -> {
            Text.text(entry.name, null, TextType.Body, 0L, 1, 2, null, 0L, null, (ComposeScope) c, 0, 0);
            if (entry.summary != null) {
                Text.text(entry.summary, null, TextType.Label, 0L, 2, 2, null, 0L, null, (ComposeScope) c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The content area of a list screen: a box filling the modifier with the content at its top
     * centre, at most maxWidth wide.
     */
    public static void list(ComposableStep modifier, float maxWidth, ComposableBlock content, ComposeScope composer, int changed, int defaults) {
        ComposeNodes.layout(composer, modifier, new BoxMeasurePolicy(UniversalPolicy.TOP_CENTER, false), (c, f) -> {
            ComposeNodes.layout((ComposeScope) c, SizeModifiers.constrainWidth(SizeModifiers.FULL_SIZE, 0.0F, maxWidth, 1), null, (c2, f2) -> content.invoke(c2, 0));
            return kotlin.Unit.INSTANCE;
        });
    }
}
