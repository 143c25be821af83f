package unnamed

/** kotlinx.coroutines' Flow.collect(collector), called with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<*>.collect(collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    handOn(continuation) { (this as kotlinx.coroutines.flow.Flow<Any?>).collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
