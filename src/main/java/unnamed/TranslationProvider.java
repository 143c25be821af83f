/*
 * Declares the four translation services and maps each one to its tab title resource.
 */
package unnamed;

import io.github.quatetix.lspstore.R;

/**
 * The service that translates module texts, and the tab the translation settings show for it.
 * Declaration order fixes the ordinals as the settings tabs (SettingsSectionContent) switch on
 * them: GOOGLE is 0 (no key), LIBRE_TRANSLATE 1 (URL and key), DEEPL 2 (key) and MICROSOFT 3
 * (key and region). The stored setting is the name, so the order is only the tabs'.
 */
public enum TranslationProvider {
    GOOGLE,
    LIBRE_TRANSLATE,
    DEEPL,
    MICROSOFT;

    /** The tab's title. */
    public int titleRes() {
        switch (this) {
            case LIBRE_TRANSLATE:
                return R.string.translation_service_libre;
            case DEEPL:
                return R.string.translation_service_deepl;
            case MICROSOFT:
                return R.string.translation_service_microsoft;
            // GOOGLE reaches this default branch, so any constant missing from the cases above
            // would also get the Google title.
            default:
                return R.string.translation_service_google;
        }
    }
}
