package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings screen's translation section: the provider, and, when shown, the chosen
 * provider's key, region or endpoint fields. Every change goes through updater as a function
 * from the stored settings to the new ones. The first commit's own tab row and fields for this are
 * SettingsSectionContent (still in pending-sources.txt); once it compiles, render should show it
 * in place of the choice row and fields here.
 */
public final class TranslationSection {
    private TranslationSection() {
    }

    public static void render(TranslatorConfig config, boolean showFields, Clock onToggleFields, Converter updater, ComposeScope composer,
            int changed) {
        composer.startReplaceableGroup(-1390120124);
        SettingsSections.section("Translation", composer, (c, f) -> {
            ComposeScope scope = (ComposeScope) c;
            TranslationProvider[] providers = TranslationProvider.values();
            String[] names = {"Google", "Microsoft", "DeepL", "LibreTranslate"};
            SettingsSections.choiceRow("Service", providers, names, config.provider,
                    provider -> updater.invoke((Function1) old -> with((TranslatorConfig) old, (TranslationProvider) provider, null, null)), scope);
            SettingsSections.switchRow("Show keys", showFields, checked -> onToggleFields.invoke(), scope);
            if (showFields) {
                switch (config.provider) {
                    case MICROSOFT:
                        field("Microsoft key", config.microsoftApiKey, 1, updater, scope);
                        field("Microsoft region", config.microsoftRegion, 2, updater, scope);
                        break;
                    case DEEPL:
                        field("DeepL key", config.deeplApiKey, 3, updater, scope);
                        break;
                    case LIBRE_TRANSLATE:
                        field("LibreTranslate URL", config.libreTranslateUrl, 4, updater, scope);
                        field("LibreTranslate key", config.libreTranslateApiKey, 5, updater, scope);
                        break;
                    default:
                        Text.text("Google needs no key", null, null, 0L, 1, 0, null, 0L, null, scope, 0, 0);
                        break;
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceableGroup(false);
    }

    private static void field(String label, String value, int slot, Converter updater, ComposeScope composer) {
        Text.text(label, null, null, 0L, 1, 0, null, 0L, null, composer, 0, 0);
        TextFields.field(value, text -> updater.invoke((Function1) old -> with((TranslatorConfig) old, null, slot, (String) text)), null, null,
                null, null, label, null, null, composer, 0, 0);
    }

    /** The settings with the provider replaced (when given) and the field at slot (1 to 5) set to text. */
    static TranslatorConfig with(TranslatorConfig old, TranslationProvider provider, Integer slot, String text) {
        int s = slot == null ? 0 : slot;
        return new TranslatorConfig(provider == null ? old.provider : provider, s == 1 ? text : old.microsoftApiKey,
                s == 2 ? text : old.microsoftRegion, s == 3 ? text : old.deeplApiKey, s == 4 ? text : old.libreTranslateUrl,
                s == 5 ? text : old.libreTranslateApiKey);
    }
}
