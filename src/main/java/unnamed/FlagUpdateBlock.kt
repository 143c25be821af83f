/*
 * Adds an id to one stored id list in the preferences, or removes it, inside a preferences edit.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Sets whether a module id is in one of the page store's id lists, chosen by code: 0 offered
 * pre-releases (flag true offers them), 1 ignored (flag true ignores), 2 saved, where flag is the current state and the
 * module is saved when it was not and removed when it was.
 */
class FlagUpdateBlock(
    @JvmField val store: PageStore,
    @JvmField val flag: Boolean,
    @JvmField val id: String,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        // An unknown code throws before anything is read or written.
        val (key, member) = when (code) {
            0 -> SettingKeys.linkMap to flag
            1 -> SettingKeys.sizeList to flag
            // For the saved list the flag is inverted: flag true removes the id and false adds it.
            2 -> SettingKeys.pageList to !flag
            else -> throw IllegalArgumentException("no flag for code $code")
        }
        val list = PageStore.decodeList(prefs[key])
        val updated = if (member) {
            // An id already present is not added twice.
            if (id in list) list else list + id
        } else {
            list - id
        }
        prefs[key] = PageStore.joinLines(updated)
    }
}
