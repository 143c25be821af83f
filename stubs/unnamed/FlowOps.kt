package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** Invented name for kotlinx.coroutines' Flow.first(predicate): the first value that matches. */
object FlowOps {
    @JvmStatic
    suspend fun firstMatching(flow: kotlinx.coroutines.flow.Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? =
        flow.first { predicate(it) }

    /** kotlinx.coroutines' distinctUntilChanged: equal values in a row pass once. */
    @JvmStatic
    fun distinct(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> = flow.distinctUntilChanged()
}
