package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for the event loop owner CoroutineTask kind 4 drives: events come from z; W0 takes an
 * FollowUpEvent event, O0 runs the follow-up block, X0 takes a TakenOutcome outcome, V0 resets.
 */
open class EventLoopOwner {
    @JvmField
    var z: zt? = null

    /** The events, received one at a time (n, with the caller's continuation). */
    class zt {
        @JvmField
        val channel = Channel<Any?>(Channel.UNLIMITED)

        fun n(continuation: Continuation<*>): Any? = handOn(continuation) { channel.receive() }
    }

    /** The last event taken and the last outcome, kept for the follow-up. */
    @JvmField
    var current: Any? = null

    @JvmField
    var resets = 0

    open fun W0(event: FollowUpEvent, continuation: Continuation<*>): Any? {
        current = event
        return Unit
    }

    open fun O0(block: SuspendCall, continuation: Continuation<*>): Any? = block.h(this, continuation)

    open fun X0(outcome: TakenOutcome, continuation: Continuation<*>): Any? {
        current = outcome
        return Unit
    }

    open fun V0(continuation: Continuation<*>): Any? {
        current = null
        resets++
        return Unit
    }
}
