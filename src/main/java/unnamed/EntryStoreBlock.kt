/*
 * Edits the module-state map, stored as one encoded preference, inside a preferences edit,
 * rewriting the whole map after the change.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Stores the variant the user chose for a module: while the module exists its state keeps
 * preference as the explicit choice (null clears the choice); a module that no longer exists has
 * its state removed.
 */
class EntryStoreBlock(
    @JvmField val store: PageStore,
    @JvmField val id: String,
    @JvmField val exists: Boolean,
    @JvmField val preference: VariantSignature?,
    completion: Continuation<*>?
) : suspend (MutablePreferenceValues) -> Unit {
    override suspend fun invoke(prefs: MutablePreferenceValues) {
        val states = LinkedHashMap(store.decodeMap(prefs[SettingKeys.metadata]))
        if (!exists) {
            // With nothing to remove, the preference is left unwritten.
            if (states.remove(id) == null) return
        } else {
            // A module with no stored state starts from a fresh default state before the choice is
            // set.
            val s = states[id] ?: ModuleVariantState(null, 0L, 255)
            // Every other field is carried over unchanged.
            states[id] = ModuleVariantState(s.status, s.signature, s.failures, s.reason, s.updatedAt, preference,
                s.confirmedInstall, true)
        }
        prefs[SettingKeys.metadata] = store.encodeMapSuspend(states)
    }
}
