package unnamed

import kotlin.coroutines.Continuation

/** Compose's MutatorMutex.mutate as the code calls it: runs block under the lock, with the caller's continuation. */
object MutatorMutexes {
    @JvmStatic
    fun mutate(lock: MutexHandle, block: SuspendCall, continuation: Continuation<*>): Any? = handOn(continuation) {
        // Unlike Compose, there is no priority and no running mutation is cancelled.
        val mutex = (lock as MutexLock).mutex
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
suspend fun handOnBlock(block: SuspendCall): Any? = (block as suspend (Any?) -> Any?).invoke(null)
