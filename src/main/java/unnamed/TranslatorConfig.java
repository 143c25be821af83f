/*
 * Holds the translation settings as final fields with no null strings. isConfigured reports
 * whether the chosen provider has what it needs.
 */
package unnamed;

/**
 * Translation settings: the chosen provider and each provider's key, region or endpoint. Blank
 * strings mean "not set".
 */
public final class TranslatorConfig {
    public final TranslationProvider provider;
    public final String microsoftApiKey;
    public final String microsoftRegion;
    public final String deeplApiKey;
    public final String libreTranslateUrl;
    public final String libreTranslateApiKey;

    public TranslatorConfig(TranslationProvider provider, String microsoftApiKey, String microsoftRegion, String deeplApiKey, String libreTranslateUrl, String libreTranslateApiKey) {
        // Throws NullPointerException for a null provider; the string fields accept null.
        provider.getClass();
        this.provider = provider;
        // Null strings become empty, so isConfigured can call isBlank without null checks.
        this.microsoftApiKey = microsoftApiKey == null ? "" : microsoftApiKey;
        this.microsoftRegion = microsoftRegion == null ? "" : microsoftRegion;
        this.deeplApiKey = deeplApiKey == null ? "" : deeplApiKey;
        this.libreTranslateUrl = libreTranslateUrl == null ? "" : libreTranslateUrl;
        this.libreTranslateApiKey = libreTranslateApiKey == null ? "" : libreTranslateApiKey;
    }

    /**
     * Whether the provider can be asked at all: Microsoft and DeepL need a key. Google needs
     * nothing, and LibreTranslate falls back to a public instance when no URL is set and sends
     * its key only when one is set.
     */
    public final boolean isConfigured() {
        // isBlank treats a key of only spaces as missing, so such a key still leaves DeepL or
        // Microsoft unconfigured.
        switch (this.provider) {
            case MICROSOFT:
                return !this.microsoftApiKey.isBlank();
            case DEEPL:
                return !this.deeplApiKey.isBlank();
            default:
                return true;
        }
    }
}
