/*
 * Suspends on the shared deferred and returns the value it was completed with; if the deferred
 * fails or is cancelled, await throws instead.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** ConnectivityHolder.awaitNetwork's wait (kind 0): suspends until [ready] completes. */
class NetworkReadyWait(
    @JvmField val ready: CompletableDeferred<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ready.await()
}
