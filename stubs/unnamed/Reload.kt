package unnamed

import kotlin.coroutines.Continuation

/** Stand-in: a reload CoroutineTask kind 8 starts (run, with the caller's continuation); runs counts them. */
open class Reload(@JvmField val block: SuspendCall) {
    @JvmField
    var runs = 0

    companion object {
        @JvmStatic
        fun run(reload: Reload, continuation: Continuation<*>): Any? {
            reload.runs++
            return reload.block.h(reload, continuation)
        }
    }
}
