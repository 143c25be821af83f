/*
 * Builds the download, install and update sections of the settings screen out of composable
 * layouts. Each public section opens a replaceable group, lays out a full-width column through
 * section with its heading first, fills it with switch rows, buttons and option rows bound to the
 * given SettingsUiState, and then closes the group. Rows never change state themselves; they
 * report input through the callbacks passed in. A new value therefore shows only after the caller
 * stores it and hands in a new state. The retention picker works in days, and its callback is
 * given weeks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings screen's download, install and update sections, and the rows all sections are
 * built from: a titled column, a switch row and a row of choice buttons.
 */
public final class SettingsSections {
    private SettingsSections() {
    }

    /** A section: its title above its rows, 8 apart. */
    static void section(String title, ComposeScope composer, ComposableFunction2 rows) {
        ComposeNodes.layout(composer, SizeModifiers.FULL_WIDTH,
                new RowColumnPolicy(false, new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 1)), UniversalPolicy.START, 1f),
                (c, f) -> {
                    Text.text(title, null, null, 0L, 1, 0, null, 0L, null, (ComposeScope) c, 0, 0);
                    return rows.invoke(c, 0);
                });
    }

    /** A section under the first commit's own heading composable (a PreviewLambda label kind). */
    static void section(ComposableFunction2 heading, ComposeScope composer, ComposableFunction2 rows) {
        ComposeNodes.layout(composer, SizeModifiers.FULL_WIDTH,
                new RowColumnPolicy(false, new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 1)), UniversalPolicy.START, 1f),
                (c, f) -> {
                    // The heading can be any composable. It is drawn before the rows in the same
                    // column, just as the title text is in the other overload.
                    heading.invoke(c, 0);
                    return rows.invoke(c, 0);
                });
    }

    /** A row with a label and a switch; the whole row flips the switch. */
    static void switchRow(String label, boolean checked, Function1 onChange, ComposeScope composer) {
        // The toggleable modifier sits on the full-width row and carries onChange, so a tap
        // anywhere on the row reports the change, not only a tap on the switch.
        ComposableStep row = ComposeNodes.toggleable(SizeModifiers.FULL_WIDTH, checked, true, onChange);
        ComposeNodes.layout(composer, row, new RowColumnPolicy(true, new EdgeArrangement((byte) 1), new AlignmentSpec.Bias(0f, 0f), 1f),
                (c, f) -> {
                    Text.text(label, null, null, 0L, 1, 0, null, 0L, null, (ComposeScope) c, 0, 0);
                    // The switch only shows checked; it gets no callback here, so the row's
                    // modifier is what handles input.
                    Toggles.toggle(checked, null, null, true, null, (ComposeScope) c, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** A label and one button per choice; the chosen one is marked and a click passes its value on. */
    static void choiceRow(String label, Object[] values, String[] names, Object selected, Function1 onChoose, ComposeScope composer) {
        ComposeNodes.layout(composer, SizeModifiers.FULL_WIDTH,
                new RowColumnPolicy(true, new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 1)), new AlignmentSpec.Bias(0f, 0f), 1f),
                (c, f) -> {
                    ComposeScope scope = (ComposeScope) c;
                    Text.text(label, null, null, 0L, 1, 0, null, 0L, null, scope, 0, 0);
                    // names is read at the same index as values, so it needs at least as many
                    // entries. A null entry in values throws on equals.
                    for (int i = 0; i < values.length; i++) {
                        Object value = values[i];
                        // The chosen value gets a check mark before its name. When selected is
                        // null, no value equals it and nothing is marked.
                        String name = value.equals(selected) ? "\u2713 " + names[i] : names[i];
                        // Each lambda captures its own loop value, so a click passes the value of
                        // that button and not the last value of the loop.
                        UiHelpers.button(() -> onChoose.invoke(value), name, null, null, null, true, false, false, null, scope, 0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Where downloads go, how many run at once and how long downloaded APKs are kept. */
    public static void downloadSection(SettingsUiState state, Clock onPickLocation, Clock onResetLocation, Converter onMaxConcurrent,
            Converter onRetention, ComposeScope composer, int changed) {
        // Every startReplaceableGroup here is matched by the endReplaceableGroup at the end of the
        // method. A return between the two would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(-1390120121);
        section(new PreviewLambda((byte) 12), composer, (c, f) -> {
            ComposeScope scope = (ComposeScope) c;
            new PreviewLambda((byte) 11).invoke(scope, 0);
            // A null location is shown as the app's own folder; a set location is shown as stored.
            Text.text(state.downloadLocation == null ? "App folder" : state.downloadLocation, null, null, 0L, 1, 0, null, 0L, null, scope, 0, 0);
            UiHelpers.button(onPickLocation::invoke, "Choose folder", null, null, null, true, false, false, null, scope, 0, 0);
            // The reset button is enabled only while a folder is set, because with none the app
            // folder is already in use.
            UiHelpers.button(onResetLocation::invoke, "Use app folder", null, null, null, state.downloadLocation != null, false, false, null, scope, 0, 0);
            // The first commit's pickers: parallel downloads 1 to 5, and the retention in days
            // (handed on in weeks, as onRetention takes it).
            Text.text("Parallel downloads", null, null, 0L, 1, 0, null, 0L, null, scope, 0, 0);
            new OptionRowContent(state, onMaxConcurrent, (byte) 2).invoke(scope, 0);
            Text.text("Keep APKs", null, null, 0L, 1, 0, null, 0L, null, scope, 0, 0);
            new OptionRowContent(state, new Converter() {
                @Override
                public Object invoke(Object days) {
                    // Days become whole weeks by integer division: 28 gives 4 and 10 gives 1. Any
                    // negative value, such as the keep-for-ever -1, is passed on as -1.
                    return onRetention.invoke((Integer) days < 0 ? -1 : (Integer) days / 7);
                }
            }, (byte) 3).invoke(scope, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    /** How modules are installed. */
    public static void installSection(SettingsUiState state, Converter onRootInstall, ComposeScope composer, int changed) {
        // Each section uses its own group key, so the composer keeps their slots apart.
        composer.startReplaceableGroup(-1390120122);
        section("Install", composer, (c, f) -> {
            switchRow("Install with root", state.rootInstall, onRootInstall, (ComposeScope) c);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    /** Background update checks: on or off, how often, on which network, and with root. */
    public static void updateSection(SettingsUiState state, Converter onAutoUpdate, Converter onCheckInterval, Converter onPickerChange,
            Converter onWifiOnly, Converter onAutoUpdateRoot, ComposeScope composer, int changed) {
        composer.startReplaceableGroup(-1390120123);
        section(new PreviewLambda((byte) 9), composer, (c, f) -> {
            ComposeScope scope = (ComposeScope) c;
            switchRow("Auto update", state.autoUpdate, onAutoUpdate, scope);
            // Choosing an interval also closes any update picker still open.
            Text.text("Check every", null, null, 0L, 1, 0, null, 0L, null, scope, 0, 0);
            new OptionRowContent(state, new Converter() {
                @Override
                public Object invoke(Object hours) {
                    onCheckInterval.invoke(hours);
                    // The hours are stored first, and then -1 is sent to the picker callback. That
                    // value matches no picker number.
                    return onPickerChange.invoke(-1);
                }
            }, 1).invoke(scope, 0);
            // The network and root switches report straight to their own callbacks, unlike the
            // interval row, which also calls onPickerChange.
            switchRow("Wi-Fi only", state.wifiOnly, onWifiOnly, scope);
            switchRow("Update with root", state.autoUpdateRoot, onAutoUpdateRoot, scope);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
