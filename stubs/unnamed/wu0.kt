package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' Flow.first under its short name, called with the caller's continuation. */
object wu0 {
    /** first(): the first value. */
    @JvmStatic
    fun n(flow: Flow<*>, continuation: Continuation<*>): Any? = handOn(continuation) { flow.first() }

    /** first(predicate): the first value the suspend predicate (value, continuation) accepts. */
    @JvmStatic
    fun o(flow: Flow<*>, predicate: jz0, continuation: Continuation<*>): Any? = handOn(continuation) {
        @Suppress("UNCHECKED_CAST")
        val test = predicate as suspend (Any?) -> Any?
        flow.first { test(it) == true }
    }
}
