package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' Flow.first under its short name, called with the caller's continuation. */
object FlowFirst {
    /** first(): the first value. */
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? = handOn(continuation) { flow.first() }

    /** first(predicate): the first value the suspend predicate (value, continuation) accepts. */
    @JvmStatic
    fun firstMatching(flow: Flow<*>, predicate: SuspendCall, continuation: Continuation<*>): Any? = handOn(continuation) {
        @Suppress("UNCHECKED_CAST")
        val test = predicate as suspend (Any?) -> Any?
        flow.first { test(it) == true }
    }
}
