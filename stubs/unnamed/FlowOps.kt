package unnamed

import kotlinx.coroutines.flow.first

/** Invented name for kotlinx.coroutines' Flow.first(predicate): the first value that matches. */
object FlowOps {
    @JvmStatic
    suspend fun firstMatching(flow: kotlinx.coroutines.flow.Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? =
        flow.first { predicate(it) }
}
