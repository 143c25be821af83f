/*
 * Runs one of two suspend loops as the body of a coroutine. Kind 1 collects the producer's flow
 * into the consumer's state, and any other kind collects that state into the consumer's sink.
 * Neither loop ends while the flow it collects keeps going, so the task lasts until its scope is
 * cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * The two halves of a conflating relay, chosen by kind, each run in a scope until cancelled: kind 1
 * keeps the consumer's state at the newest value of the producer's flow, kind 2 hands each new
 * state on to the consumer's sink. A slow sink skips values that were replaced meanwhile.
 */
class StepTask(
    @JvmField val producer: Producer,
    @JvmField val consumer: Consumer,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        // Every kind other than 1 takes the sink branch.
        if (kind.toInt() == 1) {
            (producer.invoke() as Flow<Any?>).collect { consumer.state.value = it }
        } else {
            consumer.state.collect(consumer.sink)
        }
    }
}
