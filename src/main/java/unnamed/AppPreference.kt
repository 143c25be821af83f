/*
 * Holds app-wide preference lookups that are computed on each call, so the next get sees any
 * change to the default locale.
 */
package unnamed

import java.util.Locale
import java.util.function.Supplier

/** App-wide preferences read outside the settings screen. */
object AppPreference {
    /**
     * The language descriptions are translated into: the device language (ISO 639 code, current
     * spelling), as the translation services are asked for it; "en" when the device has none.
     */
    @JvmField
    val translationLanguage: Supplier<String> = Supplier {
        Locale.forLanguageTag(Locale.getDefault().toLanguageTag()).language.ifEmpty { "en" }
    }
}
