// Stand-in: kotlinx.coroutines' timeout builders; U is withTimeoutOrNull.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    @JvmStatic
    suspend fun <T> U(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)

    /** withTimeoutOrNull(timeMillis, block), called with the caller's continuation. */
    @JvmStatic
    fun U(timeMillis: Long, block: SuspendCall, continuation: kotlin.coroutines.Continuation<*>): Any? =
        handOn(continuation) { withTimeoutOrNull(timeMillis, asScopeBlock(block)) }
}
