/*
 * Runs as the block of a preferences edit: code 0 deletes a fixed list of keys one by one, and
 * code 1 decodes the metadata map through store, rewrites every value and encodes the map back
 * under the same key.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Edits over the whole library, chosen by code: 0 removes every library entry (lists, labels,
 * settings, variant states and page requirements); 1 reads every stored variant state and writes
 * it back brought up to date (withPreferenceResolved), as a backup's states are when restored.
 */
class ReadAllBlock(
    @JvmField val store: PageStore,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        when (code) {
            0 -> for (key in listOf(
                SettingKeys.pageList, SettingKeys.extraList, SettingKeys.skipped, SettingKeys.linkList,
                SettingKeys.sizeList, SettingKeys.titleList, SettingKeys.linkMap, SettingKeys.otherList,
                SettingKeys.links, SettingKeys.metadata, SettingKeys.pageRequirements
            )) {
                prefs.remove(key)
            }
            1 -> {
                val states = store.decodeMap(prefs[SettingKeys.metadata])
                // When decoding yields no states, nothing is written, so the metadata key is
                // neither created nor rewritten.
                if (states.isNotEmpty()) {
                    prefs[SettingKeys.metadata] = store.encodeMapSuspend(states.mapValues { it.value.withPreferenceResolved() })
                }
            }
            else -> throw IllegalArgumentException("no library edit for code $code")
        }
    }
}
