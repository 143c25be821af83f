/*
 * Writes one integer setting inside a preferences edit: invoke picks the key by code and stores
 * value under it.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Stores one of the app's number settings, chosen by code: 0 the update check interval in hours,
 * 1 the download retention in days, 2 the list's sort order.
 */
class CountOp(
    @JvmField val value: Int,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        val key = when (code) {
            0 -> SettingKeys.checkIntervalHours
            1 -> SettingKeys.retentionDays
            2 -> SettingKeys.sortOrder
            else -> throw IllegalArgumentException("no number setting for code $code")
        }
        prefs[key] = value
    }
}
