package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Mutex() under its short name, handing on to it. */
class MutexLock(locked: Boolean = false) : MutexHandle {
    @JvmField
    val mutex: Mutex = Mutex(locked)

    override fun lock(continuation: Continuation<*>): Any? = handOn(continuation) { mutex.lock(null) }

    override fun unlock(owner: Any?) = mutex.unlock(owner)
}
