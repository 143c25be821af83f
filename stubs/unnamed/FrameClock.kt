package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/**
 * Stand-in for Compose's MonotonicFrameClock lookup (of, the clock of a context): withFrameNanos(onFrame) waits
 * for the next frame (16 ms here) and calls onFrame with its time in nanoseconds.
 */
class FrameClock private constructor() {
    fun withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? = handOn(continuation) {
        delay(16)
        onFrame(System.nanoTime())
    }

    companion object {
        private val clock = FrameClock()

        /**
         * The context is ignored and one shared clock serves every caller, where Compose takes the
         * clock from the context.
         */
        @JvmStatic
        fun of(context: CoroutineContext): FrameClock = clock
    }
}
