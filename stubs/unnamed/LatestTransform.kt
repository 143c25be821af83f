package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' mapLatest step under an invented name: each value goes through transform and
 * the result is emitted.
 */
class LatestTransform(
    @JvmField val transform: suspend (Any?) -> Any?,
    completion: Continuation<*>?,
    @JvmField val arity: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(transform(value))
    }
}
