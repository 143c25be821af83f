// Stand-in for the block a store's loadData runs on the IO dispatcher: the one-time load.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadTask(
    @JvmField val manager: StoreManager,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.runSuspend()
    }
}
