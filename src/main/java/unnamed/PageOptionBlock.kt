/*
 * A block run inside a preferences edit. It decodes every module's variant state, rebuilds one
 * module's entry, and writes the whole map back.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Records a confirmed install in a module's variant state, chosen by code: 0 stores record and
 * marks the state TRUSTED, stamped with the current time; 1 only replaces the record (null drops
 * it). A module with no state starts from the default one.
 */
class PageOptionBlock(
    @JvmField val store: PageStore,
    @JvmField val id: String,
    @JvmField val record: ConfirmedInstallRecord?,
    completion: Continuation<*>?,
    @JvmField val code: Int
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        // The states are copied into a LinkedHashMap so one entry can be replaced while the other
        // modules keep their order.
        val states = LinkedHashMap(store.decodeMap(prefs[SettingKeys.metadata]))
        // The default state has a null status, a 0 value and 255, and carries nothing else
        // forward.
        val s = states[id] ?: ModuleVariantState(null, 0L, 255)
        states[id] = when (code) {
            // Only status, the timestamp and the record change. Signature, failures, reason and
            // the preference fields are carried over from s.
            0 -> ModuleVariantState(ModuleStatus.TRUSTED, s.signature, s.failures, s.reason, System.currentTimeMillis(),
                s.explicitPreference, record, s.preferenceMigrated)
            // updatedAt keeps its old value, so a record-only edit does not count as a fresh
            // status change.
            1 -> ModuleVariantState(s.status, s.signature, s.failures, s.reason, s.updatedAt, s.explicitPreference, record,
                s.preferenceMigrated)
            else -> throw IllegalArgumentException("no state edit for code $code")
        }
        prefs[SettingKeys.metadata] = store.encodeMapSuspend(states)
    }
}
