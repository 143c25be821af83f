/*
 * Maps the device locale to the language code a translation provider expects, and holds a launch
 * helper that fills in a default context and start. The locale is normalised once; each provider
 * branch then reshapes only Chinese, English or Portuguese and passes other languages through.
 */
package unnamed;

import java.util.Locale;

/** Language codes as each translation service spells them. */
public abstract class LanguageNames {

    /**
     * The device language (Locale.getDefault()) as the target code for provider. Google and
     * LibreTranslate take ISO 639-1 codes, Microsoft also the Chinese script ("zh-Hans"/"zh-Hant")
     * and Google the Chinese region ("zh-CN"/"zh-TW"). DeepL takes upper-case codes and asks for
     * the variant for English ("EN-US"/"EN-GB") and Portuguese ("PT-BR"/"PT-PT").
     */
    public static String targetLanguageFor(TranslationProvider provider) {
        Locale locale = Locale.getDefault();
        // toLanguageTag gives the current codes (he, id, yi) where getLanguage may give old ones.
        String language = Locale.forLanguageTag(locale.toLanguageTag()).getLanguage();
        // A locale with no language, such as the root locale, falls back to English.
        if (language.isEmpty()) {
            language = "en";
        }
        String country = locale.getCountry();
        // Traditional Chinese comes from a Hant script or from Taiwan, Hong Kong or Macau; zh with
        // any other region, or none, counts as simplified.
        boolean traditional = "Hant".equals(locale.getScript()) || country.equals("TW") || country.equals("HK") || country.equals("MO");
        // Example: zh_TW gives zh-Hant for Microsoft, zh-TW for Google and ZH for DeepL; pt_BR
        // gives PT-BR for DeepL and pt for the others.
        switch (provider) {
            case MICROSOFT:
                if (language.equals("zh")) {
                    return traditional ? "zh-Hant" : "zh-Hans";
                }
                return language;
            case DEEPL:
                if (language.equals("en")) {
                    return country.equals("GB") ? "EN-GB" : "EN-US";
                }
                if (language.equals("pt")) {
                    return country.equals("BR") ? "PT-BR" : "PT-PT";
                }
                // Upper-casing uses the root locale, so de becomes DE whatever the device locale
                // is; Chinese falls through to here and becomes ZH.
                return language.toUpperCase(Locale.ROOT);
            case GOOGLE:
                if (language.equals("zh")) {
                    return traditional ? "zh-TW" : "zh-CN";
                }
                return language;
            // Any other provider gets the bare language code.
            default:
                return language;
        }
    }

    /**
     * R8 merged kotlinx.coroutines' launch$default into this class: launches block in scope (no
     * context and no start given take the empty context and DEFAULT).
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }
}
