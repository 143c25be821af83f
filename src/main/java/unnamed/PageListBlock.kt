/*
 * Runs as a block inside a preferences edit. It picks the stored list that belongs to code,
 * decodes it, makes one edit, and writes the whole list back as joined lines.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The page store's edits of one id or name in a list, chosen by code: 0 adds a source name (a
 * name already there in another case is not added again), 1 saves a module id, 2 removes a source
 * name (in any case), 3 removes a saved id, 4 hides a module id, 5 shows a hidden id again. Added
 * entries go to the end; the others keep their order.
 */
class PageListBlock(
    @JvmField val store: PageStore,
    @JvmField val id: String,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        val key = when (code) {
            // Each pair of codes shares one list: the add or save edit and the matching remove
            // edit work on the same key.
            0, 2 -> SettingKeys.titleList
            1, 3 -> SettingKeys.pageList
            4, 5 -> SettingKeys.linkList
            else -> throw IllegalArgumentException("no list edit for code $code")
        }
        val list = PageStore.decodeList(prefs[key])
        val updated = when (code) {
            // A name already there in another case stops the add. For a list holding "Foo", code 0
            // with "foo" leaves the list as it is.
            0 -> if (list.any { it.equals(id, ignoreCase = true) }) list else list + id
            2 -> list.filterNot { it.equals(id, ignoreCase = true) }
            // Unlike code 0, this check is case-sensitive, so "Abc" and "abc" can both be stored.
            1, 4 -> if (id in list) list else list + id
            else -> list - id
        }
        prefs[key] = PageStore.joinLines(updated)
    }
}
