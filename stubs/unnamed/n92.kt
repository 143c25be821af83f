package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Mutex() under its short name, handing on to it. */
class n92(locked: Boolean = false) : l92 {
    @JvmField
    val mutex: Mutex = Mutex(locked)

    override fun c(continuation: Continuation<*>): Any? = handOn(continuation) { mutex.lock(null) }

    override fun b(owner: Any?) = mutex.unlock(owner)
}
