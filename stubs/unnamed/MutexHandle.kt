package unnamed

import kotlin.coroutines.Continuation

/** kotlinx.coroutines' Mutex as the state machines call it: lock (with the caller's continuation), then unlock. */
interface MutexHandle {
    fun lock(continuation: Continuation<*>): Any?

    fun unlock(owner: Any?)
}
