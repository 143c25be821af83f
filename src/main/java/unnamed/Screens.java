/*
 * Builds the settings route on each composition. It reads the context and the sync container from
 * composition locals. It keeps one SettingsViewModel and the screen's toggles across
 * recompositions through remember, and collects the view model's state and message flows. Four
 * launchers turn picker results into view-model calls, except the restore picker, which only
 * stores the picked file in pendingRestore. Under the header come the restore choice and the
 * message, each only when present, then SettingsScreenContent, so a restore takes two user steps:
 * picking the file, then clicking a choice.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The settings route: the settings view model on the app's container, the screen's own states,
 * the pickers and requests its rows start, and the settings screen body under a header. A picked
 * backup file is restored only once the user has chosen to merge it or to replace the library.
 */
public final class Screens {
    private Screens() {
    }

    /** remember: make's value, made once and kept across recompositions. */
    public static Object remember(ComposeScope composer, kotlin.jvm.functions.Function0 make) {
        // The composer hands back this call site's slot. On the first composition the slot holds
        // the EMPTY sentinel, so make runs once and its result is stored; later compositions get
        // the stored object without calling make.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = make.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    public static void settingsScreen(ResultProducer onDebug, ResultProducer onAbout, int reselectCount, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(-1185512301);
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        ModuleSyncManager container = (ModuleSyncManager) composer.consume(Locals.LocalModuleSync);
        // Each remember call takes the next slot, so these calls must run in the same order on
        // every composition; otherwise a slot would hand back another call's object.
        SettingsViewModel viewModel = (SettingsViewModel) remember(composer, () -> new SettingsViewModel(container));
        StateHolder2 uiState = ComposeEffects.collectAsState(viewModel.uiState, viewModel.uiState.getValue(), composer);
        // Seeded from the theme mode at the first composition only; later uiState changes do not
        // reset it.
        StateHolder2 themeChoice = (StateHolder2) remember(composer, () -> new StateHolder2(viewModel.uiState.getValue().themeMode));
        StateHolder2 showTranslationKeys = (StateHolder2) remember(composer, () -> new StateHolder2(false));
        StateHolder2 intervalPicker = (StateHolder2) remember(composer, () -> new StateHolder2(false));
        StateHolder2 networkPicker = (StateHolder2) remember(composer, () -> new StateHolder2(false));
        StateHolder2 installPicker = (StateHolder2) remember(composer, () -> new StateHolder2(false));
        // Holds the picked backup Uri until merge or replace is chosen; null means no restore is
        // waiting.
        StateHolder2 pendingRestore = (StateHolder2) remember(composer, () -> new StateHolder2(null));
        StateHolder2 message = ComposeEffects.collectAsState(viewModel.message, null, composer);
        SettingHolder folderPicker = ResultLaunchers.remember(composer, () -> ResultLaunchers.openDocumentTree(context, uri -> {
            // A cancelled pick (null) changes nothing.
            if (uri != null) {
                viewModel.setDownloadLocation(uri.toString());
            }
            return kotlin.Unit.INSTANCE;
        }));
        SettingHolder permissionRequest = ResultLaunchers.remember(composer, () -> ResultLaunchers.requestPermission(granted -> kotlin.Unit.INSTANCE));
        SettingHolder backupPicker = ResultLaunchers.remember(composer, () -> ResultLaunchers.createDocument(context, uri -> {
            if (uri != null) {
                viewModel.backUpTo((Uri) uri);
            }
            return kotlin.Unit.INSTANCE;
        }));
        SettingHolder restorePicker = ResultLaunchers.remember(composer, () -> ResultLaunchers.openDocument(context, uri -> {
            // A cancelled pick passes null, which also drops any file still waiting from an
            // earlier pick.
            pendingRestore.setValue(uri);
            return kotlin.Unit.INSTANCE;
        }));
        ScrollState scroll = ScrollState.remember(composer);
        SettingsScreenContent body = new SettingsScreenContent(scroll, viewModel, themeChoice, showTranslationKeys, folderPicker, uiState, context,
                permissionRequest, intervalPicker, networkPicker, installPicker, backupPicker, restorePicker, onDebug::invoke, onAbout::invoke);
        ComposeNodes.layout(composer, SizeModifiers.FULL_SIZE, new RowColumnPolicy(false, Arrangements.TOP, UniversalPolicy.START, 1f), (c, f) -> {
            ComposeScope inner = (ComposeScope) c;
            HeaderBar.show("Settings", null, null, "Back", null, inner, 0, 18);
            Object pending = pendingRestore.getValue();
            if (pending != null) {
                // The restore waits for the user's choice; either choice clears the pending file.
                SettingsSections.choiceRow("Restore the backup", new Object[] {RestoreMode.MERGE, RestoreMode.REPLACE},
                        new String[] {"Merge with my library", "Replace my library"}, null, mode -> {
                            // pending is the value read during this composition, so clearing the
                            // state first does not lose the file handed to restoreFrom.
                            pendingRestore.setValue(null);
                            viewModel.restoreFrom((Uri) pending, (RestoreMode) mode);
                            return kotlin.Unit.INSTANCE;
                        }, inner);
            }
            Object text = message.getValue();
            if (text != null) {
                Text.text((String) text, null, null, 0L, 0, 0, null, 0L, null, inner, 0, 0);
            }
            return body.invoke(new ContentScope(0f, 0f, 0f, 0f), inner, 0);
        });
        // Closes the group opened with the key at the top; the start and end calls must stay
        // paired.
        composer.endReplaceableGroup(false);
    }
}
