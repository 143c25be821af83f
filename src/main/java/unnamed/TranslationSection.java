/*
 * Renders the translation section and builds updated settings. render wraps one
 * SettingsSectionContent in a titled section inside a replaceable group. with produces the new
 * TranslatorConfig that the tab and field handlers send through updater.
 */
package unnamed;

/**
 * The settings screen's translation section: the first commit's SettingsSectionContent (a tab
 * per service, and the chosen service's key, region or endpoint fields). Every change goes
 * through updater as a function from the stored settings to the new ones.
 */
public final class TranslationSection {
    private TranslationSection() {
    }

    public static void render(TranslatorConfig config, boolean showFields, Clock onToggleFields, Converter updater, ComposeScope composer,
            int changed) {
        composer.startReplaceableGroup(-1390120124);
        // The section's content builds a new SettingsSectionContent on each call, with config and
        // updater captured from render.
        SettingsSections.section("Translation", composer, (c, f) -> new SettingsSectionContent(config, updater, (byte) 0).invoke(ColumnScope.INSTANCE, c, 0));
        composer.endReplaceableGroup(false);
    }

    /** The settings with the provider replaced (when given) and the field at slot (1 to 5) set to text. */
    static TranslatorConfig with(TranslatorConfig old, TranslationProvider provider, Integer slot, String text) {
        // A null slot becomes 0, which matches no field, so only the provider can change. For
        // example, slot 3 with "abc" replaces deeplApiKey and keeps every other field.
        int s = slot == null ? 0 : slot;
        return new TranslatorConfig(provider == null ? old.provider : provider, s == 1 ? text : old.microsoftApiKey,
                s == 2 ? text : old.microsoftRegion, s == 3 ? text : old.deeplApiKey, s == 4 ? text : old.libreTranslateUrl,
                s == 5 ? text : old.libreTranslateApiKey);
    }
}
