/*
 * Writes the given value into prefs during a preferences edit, picking the keys by code; a code
 * other than 14 or 15 throws before anything is written.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Stores a compound setting, chosen by code: 14 the translator settings (a TranslatorConfig: the
 * provider and each provider's key, region or endpoint), 15 the theme mode (a NavigationMode).
 */
class RefreshOp(
    @JvmField val value: Any,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        when (code) {
            14 -> {
                val config = value as TranslatorConfig
                prefs[SettingKeys.translationProvider] = config.provider.name
                // Every text is trimmed before it is stored, so a key pasted with spaces or a
                // newline is kept without them; the provider is stored by its enum name.
                prefs[SettingKeys.microsoftApiKey] = config.microsoftApiKey.trim()
                prefs[SettingKeys.microsoftRegion] = config.microsoftRegion.trim()
                prefs[SettingKeys.deeplApiKey] = config.deeplApiKey.trim()
                prefs[SettingKeys.libreTranslateUrl] = config.libreTranslateUrl.trim()
                prefs[SettingKeys.libreTranslateApiKey] = config.libreTranslateApiKey.trim()
            }
            15 -> prefs[SettingKeys.themeMode] = (value as NavigationMode).name
            else -> throw IllegalArgumentException("no setting for code $code")
        }
    }
}
