package unnamed

import kotlin.coroutines.Continuation

/** Stand-in: a reload CoroutineTask kind 8 starts (f, with the caller's continuation); runs counts them. */
open class vs1(@JvmField val block: jz0) {
    @JvmField
    var runs = 0

    companion object {
        @JvmStatic
        fun f(reload: vs1, continuation: Continuation<*>): Any? {
            reload.runs++
            return reload.block.h(reload, continuation)
        }
    }
}
