// Stand-in for androidx DataStore's suspend `edit` extension (no registry here serves androidx
// datastore): runs an edit block over the store's values and stores the result.
package unnamed

object CoroutineRunner {
    @JvmStatic
    suspend fun edit(store: StoreHandle, block: suspend (MutablePreferenceValues) -> Unit): PreferenceValues =
        store.edit(block)

    /** The same edit, reached through the provider the app's dataStore property gives. */
    @JvmStatic
    suspend fun execute(provider: Any, block: suspend (MutablePreferenceValues) -> Unit): PreferenceValues =
        ((provider as ComponentProvider).component as StoreHandle).edit(block)
}
