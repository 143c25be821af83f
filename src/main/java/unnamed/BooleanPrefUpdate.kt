/*
 * Writes one boolean setting into the preferences being edited, choosing the key from code.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Stores one of the app's on/off settings, chosen by code: 4 Wi-Fi only, 5 dynamic colour, 6 pure
 * black, 7 onboarding done, 8 auto update, 9 auto install, 10 pre-releases, 11 auto translate.
 */
class BooleanPrefUpdate(
    @JvmField val value: Boolean,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        // An unknown code throws before the preferences are touched.
        val key = when (code) {
            4 -> SettingKeys.wifiOnly
            5 -> SettingKeys.dynamicColor
            6 -> SettingKeys.pureBlack
            7 -> SettingKeys.onboardingDone
            8 -> SettingKeys.autoUpdate
            9 -> SettingKeys.autoInstall
            10 -> SettingKeys.includePrereleases
            11 -> SettingKeys.autoTranslate
            else -> throw IllegalArgumentException("no on/off setting for code $code")
        }
        prefs[key] = value
    }
}
