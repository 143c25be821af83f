// Stand-in for androidx.datastore's init task: under the store's lock, read the data again (the
// init handlers have run against it).
package unnamed

import kotlin.coroutines.Continuation

class ReloadTask(
    @JvmField val source: SnapshotSource,
    @JvmField val manager: StoreManager,
    completion: Continuation<*>?
) {
    suspend fun invoke(): Any? = source.load(true)
}
