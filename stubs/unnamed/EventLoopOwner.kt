package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for the event loop owner CoroutineTask kind 4 drives: events come from events; takeEvent takes an
 * FollowUpEvent event, runFollowUp runs the follow-up block, takeOutcome takes a TakenOutcome outcome, reset resets.
 */
open class EventLoopOwner {
    @JvmField
    var events: Events? = null

    /** The events, received one at a time (receive, with the caller's continuation). */
    class Events {
        @JvmField
        val channel = Channel<Any?>(Channel.UNLIMITED)

        fun receive(continuation: Continuation<*>): Any? = handOn(continuation) { channel.receive() }
    }

    /** The last event taken and the last outcome, kept for the follow-up. */
    @JvmField
    var current: Any? = null

    @JvmField
    var resets = 0

    open fun takeEvent(event: FollowUpEvent, continuation: Continuation<*>): Any? {
        current = event
        return Unit
    }

    open fun runFollowUp(block: SuspendCall, continuation: Continuation<*>): Any? = block.h(this, continuation)

    open fun takeOutcome(outcome: TakenOutcome, continuation: Continuation<*>): Any? {
        current = outcome
        return Unit
    }

    open fun reset(continuation: Continuation<*>): Any? {
        current = null
        resets++
        return Unit
    }
}
