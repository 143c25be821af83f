package unnamed

import kotlin.coroutines.Continuation

/** Compose's MutatorMutex.mutate as the code calls it (a): runs block under the lock, with the caller's continuation. */
object k92 {
    @JvmStatic
    fun a(lock: l92, block: jz0, continuation: Continuation<*>): Any? = handOn(continuation) {
        val mutex = (lock as n92).mutex
        mutex.lock(null)
        try {
            handOnBlock(block)
        } finally {
            mutex.unlock(null)
        }
    }
}

/** Calls a suspend lambda object (scope, continuation) with no scope, from a suspend function. */
@Suppress("UNCHECKED_CAST")
suspend fun handOnBlock(block: jz0): Any? = (block as suspend (Any?) -> Any?).invoke(null)
