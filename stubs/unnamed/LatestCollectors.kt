package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** kotlinx.coroutines' Flow.collectLatest under its short name, called with the caller's continuation. */
object LatestCollectors {
    @JvmStatic
    fun collectLatest(flow: Flow<*>, action: SuspendCall, continuation: Continuation<*>): Any? = handOn(continuation) {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Any?
        flow.collectLatest { block(it) }
    }
}
