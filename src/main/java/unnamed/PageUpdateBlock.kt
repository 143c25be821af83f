package unnamed

import io.github.quatetix.lspstore.data.backup.`LibraryBackup$Companion`
import kotlin.coroutines.Continuation

/**
 * The page store's keyed edits, chosen by code (what first, second and third are depends on it):
 * 1 (store, key, value) puts a library setting, an existing key keeping its place; 2 (mode, store,
 * backup) restores a library backup; 3 (store, module id, state) stores a variant state for a
 * module that has none; 4 (store, module id, signature) marks the module's state TRUSTED with
 * that signature, stamped now; 5 (store, module id, label) sets a module's label, null removing it.
 */
class PageUpdateBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        when (code) {
            1 -> {
                val settings = LinkedHashMap(PageStore.decodeLinks(prefs[SettingKeys.links]))
                settings[second as String] = third as String
                prefs[SettingKeys.links] = PageStore.encodeMap(settings)
            }
            2 -> restore(prefs, first as RestoreMode, second as PageStore, (third as LibraryBackup).toCurrent())
            3 -> {
                val store = first as PageStore
                val states = LinkedHashMap(store.decodeMap(prefs[SettingKeys.metadata]))
                val id = second as String
                // An existing state is never overwritten here.
                if (!states.containsKey(id)) {
                    states[id] = third as ModuleVariantState
                    prefs[SettingKeys.metadata] = store.encodeMapSuspend(states)
                }
            }
            4 -> {
                val store = first as PageStore
                val states = LinkedHashMap(store.decodeMap(prefs[SettingKeys.metadata]))
                val id = second as String
                val s = states[id] ?: ModuleVariantState(null, 0L, 255)
                states[id] = ModuleVariantState(ModuleStatus.TRUSTED, third as VariantSignature?, 0, null,
                    System.currentTimeMillis(), s.explicitPreference, s.confirmedInstall, s.preferenceMigrated)
                prefs[SettingKeys.metadata] = store.encodeMapSuspend(states)
            }
            5 -> {
                val labels = LinkedHashMap(PageStore.decodeSkipped(prefs[SettingKeys.skipped]))
                val id = second as String
                val label = third as ValueHolder?
                if (label == null || label.text.isBlank()) labels.remove(id) else labels[id] = label
                prefs[SettingKeys.skipped] = labels.entries.joinToString("\n") { it.key + ":" + it.value.text }
            }
            else -> throw IllegalArgumentException("no edit for code $code")
        }
    }

    /**
     * MERGE keeps the stored entries first and adds the backup's (recent ids capped at 30, recent
     * queries at 15, source names once in any case; for labels, settings and states a stored value
     * wins); REPLACE writes the backup's. Every list is rewritten either way.
     */
    @Suppress("UNCHECKED_CAST")
    private fun restore(prefs: MutablePreferenceValues, mode: RestoreMode, store: PageStore, incoming: LibraryBackup) {
        val backup = when (mode) {
            RestoreMode.REPLACE -> incoming
            RestoreMode.MERGE -> {
                val current = store.buildSnapshot(prefs)
                val sources = ArrayList<String>(current.sourceNames as List<String>)
                for (name in incoming.sourceNames as List<String>) {
                    if (sources.none { it.equals(name, ignoreCase = true) }) sources.add(name)
                }
                LibraryBackup(
                    1, incoming.timestamp,
                    `LibraryBackup$Companion`.mergeDistinct(current.savedIds, incoming.savedIds),
                    `LibraryBackup$Companion`.mergeDistinct(current.recentIds, incoming.recentIds).take(30),
                    LinkedHashMap(incoming.labels).apply { putAll(current.labels) },
                    `LibraryBackup$Companion`.mergeDistinct(current.hiddenIds, incoming.hiddenIds),
                    `LibraryBackup$Companion`.mergeDistinct(current.ignoredIds, incoming.ignoredIds),
                    sources,
                    `LibraryBackup$Companion`.mergeDistinct(current.pinnedIds, incoming.pinnedIds),
                    `LibraryBackup$Companion`.mergeDistinct(current.recentQueries, incoming.recentQueries).take(15),
                    LinkedHashMap(incoming.settings).apply { putAll(current.settings) },
                    LinkedHashMap(incoming.variantStates).apply { putAll(current.variantStates) }
                )
            }
        }
        prefs[SettingKeys.pageList] = PageStore.joinLines(backup.savedIds as List<String>)
        prefs[SettingKeys.extraList] = PageStore.joinLines((backup.recentIds as List<String>).take(30))
        prefs[SettingKeys.skipped] = (backup.labels as Map<String, String>).entries.joinToString("\n") { it.key + ":" + it.value }
        prefs[SettingKeys.linkList] = PageStore.joinLines(backup.hiddenIds as List<String>)
        prefs[SettingKeys.sizeList] = PageStore.joinLines(backup.ignoredIds as List<String>)
        prefs[SettingKeys.titleList] = PageStore.joinLines(backup.sourceNames as List<String>)
        prefs[SettingKeys.linkMap] = PageStore.joinLines(backup.pinnedIds as List<String>)
        prefs[SettingKeys.otherList] = PageStore.joinLines((backup.recentQueries as List<String>).take(15))
        prefs[SettingKeys.links] = PageStore.encodeMap(backup.settings as Map<String, String>)
        prefs[SettingKeys.metadata] = store.encodeMapSuspend(backup.variantStates as Map<String, ModuleVariantState>)
    }
}
