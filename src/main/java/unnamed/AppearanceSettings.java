/*
 * Draws the appearance section of settings from the screen's state and passes each switch change
 * to the callback the caller gave.
 */
package unnamed;

/** The settings screen's appearance section: theme, AMOLED black and dynamic colour. */
public final class AppearanceSettings {
    private AppearanceSettings() {
    }

    /**
     * "Follow system" sets the theme directly; the light and dark buttons go through the theme
     * picker's handler, which also keeps the explicit choice in the screen's state.
     */
    public static void render(SettingsUiState state, Converter onNavigationMode, Converter onAmoled, Converter onDynamicColor,
            Converter onThemePicked, ComposeScope composer, int changed) {
        // The replaceable group must be ended before returning, as the last line does; a return
        // between the two would leave it open.
        composer.startReplaceableGroup(-1390120120);
        SettingsSections.section(new PreviewLambda((byte) 10), composer, (c, f) -> {
            ComposeScope scope = (ComposeScope) c;
            // Turning the switch on asks for SYSTEM through onNavigationMode, and turning it off
            // picks DARK through the theme picker's handler.
            SettingsSections.switchRow("Follow system theme", state.themeMode == NavigationMode.SYSTEM,
                    follow -> (Boolean) follow ? onNavigationMode.invoke(NavigationMode.SYSTEM) : onThemePicked.invoke(NavigationMode.DARK), scope);
            // The first commit's theme picker: system, light or dark.
            new OptionRowContent(state, onThemePicked, (byte) 0).invoke(scope, 0);
            SettingsSections.switchRow("AMOLED black", state.amoled, onAmoled, scope);
            SettingsSections.switchRow("Dynamic colour", state.dynamicColor, onDynamicColor, scope);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }
}
