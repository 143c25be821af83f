/*
 * Clears one stored history list inside a preferences edit: invoke removes the key that code
 * picks, so that key is absent afterwards.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Empties one of the page store's history lists, chosen by code: 6 recent module ids, 7 recent queries. */
class ClearBlock(
    arity: Int,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        when (code) {
            6 -> prefs.remove(SettingKeys.extraList)
            7 -> prefs.remove(SettingKeys.otherList)
            else -> throw IllegalArgumentException("no list to clear for code $code")
        }
    }
}
