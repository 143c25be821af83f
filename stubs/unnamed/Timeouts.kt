// Stand-in: kotlinx.coroutines' timeout builders as the state machines call them.
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    /** withTimeoutOrNull(timeMillis, block), called with the caller's continuation. */
    @JvmStatic
    fun withTimeoutOrNull(timeMillis: Long, block: SuspendCall, continuation: kotlin.coroutines.Continuation<*>): Any? =
        handOn(continuation) { withTimeoutOrNull(timeMillis, asScopeBlock(block)) }
}
