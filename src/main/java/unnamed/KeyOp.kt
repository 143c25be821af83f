/*
 * Writes one text setting into a preferences edit. The key is chosen from code when invoke runs,
 * and the value is stored trimmed.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Stores one of the app's text settings, chosen by code: 0 the download location, 1 the
 * translation target language, 2 the release channel. Surrounding blanks are dropped.
 */
class KeyOp(
    @JvmField val value: String,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        val key = when (code) {
            0 -> SettingKeys.downloadLocation
            1 -> SettingKeys.translationLanguage
            2 -> SettingKeys.releaseChannel
            else -> throw IllegalArgumentException("no text setting for code $code")
        }
        // Trimming stores "  en " as "en"; an all-blank value is stored as an empty string, not
        // removed.
        prefs[key] = value.trim()
    }
}
