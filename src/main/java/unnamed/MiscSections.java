/*
 * Static builders for three settings sections. Each wraps a SettingsSections.section call in a
 * replaceable group with its own fixed key. Inside, it emits buttons whose clicks call the given
 * Clock callbacks.
 */
package unnamed;

/** The settings screen's storage, backup and about sections. */
public final class MiscSections {
    private MiscSections() {
    }

    public static void storageSection(SettingsUiState state, Clock onClearApks, Clock onClearIndex, ComposeScope composer, int changed) {
        // Each section needs its own group key that stays fixed across recompositions. Start and
        // end must pair on every path, so nothing may return between them.
        composer.startReplaceableGroup(-1390120125);
        SettingsSections.section("Storage", composer, (c, f) -> {
            ComposeScope scope = (ComposeScope) c;
            // onClearApks::invoke adapts the Clock to the button's click callback, so the Clock
            // runs on a tap, not during composition.
            UiHelpers.button(onClearApks::invoke, "Clear downloaded APKs", null, null, null, true, false, false, null, scope, 0, 0);
            UiHelpers.button(onClearIndex::invoke, "Clear index cache", null, null, null, true, false, false, null, scope, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    /** Backing up the library to a file, and restoring it from one. */
    public static void backupSection(Clock onBackup, Clock onRestore, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(-1390120126);
        SettingsSections.section("Library backup", composer, (c, f) -> {
            ComposeScope scope = (ComposeScope) c;
            UiHelpers.button(onBackup::invoke, "Back up library", null, null, null, true, false, false, null, scope, 0, 0);
            UiHelpers.button(onRestore::invoke, "Restore library", null, null, null, true, false, false, null, scope, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    /** The about entry, and the debug screen's entry (the screen hands it in as onBack) when given. */
    public static void aboutSection(Clock onDebug, Clock onAbout, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(-1390120127);
        SettingsSections.section("About", composer, (c, f) -> {
            ComposeScope scope = (ComposeScope) c;
            UiHelpers.button(onAbout::invoke, "About", null, null, null, true, false, false, null, scope, 0, 0);
            // With a null onDebug only the About button is emitted. The check runs on each
            // composition, so the section follows whatever callback is passed at that time.
            if (onDebug != null) {
                UiHelpers.button(onDebug::invoke, "Debug info", null, null, null, true, false, false, null, scope, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
