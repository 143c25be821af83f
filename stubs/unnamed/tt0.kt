// The code's name for a kotlinx.coroutines Flow (a data store's data).
package unnamed

typealias tt0 = kotlinx.coroutines.flow.Flow<*>

/** Flow.collect(collector), called with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<*>.a(collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    handOn(continuation) { (this as kotlinx.coroutines.flow.Flow<Any?>).collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
