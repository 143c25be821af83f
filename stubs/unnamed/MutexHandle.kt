package unnamed

import kotlin.coroutines.Continuation

/** kotlinx.coroutines' Mutex as the state machines call it: c locks (with the caller's continuation), b unlocks. */
interface MutexHandle {
    fun c(continuation: Continuation<*>): Any?

    fun b(owner: Any?)
}
