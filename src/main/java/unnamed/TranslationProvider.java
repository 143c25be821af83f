package unnamed;

/**
 * The service that translates module texts. Declaration order fixes the ordinals: GOOGLE is 0
 * (no key), MICROSOFT 1 (key and region), DEEPL 2 (key) and LIBRE_TRANSLATE 3 (URL and key).
 */
public enum TranslationProvider {
    GOOGLE,
    MICROSOFT,
    DEEPL,
    LIBRE_TRANSLATE
}
