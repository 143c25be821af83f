package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Runs blocks under a single mutex, either waiting for it or only trying it.
@Suppress("unused_parameter")
class ConcurrencyGate(cause: String?) {
    val mutex = Mutex()
    val semaphore = ConnectivityHolder(8)
    val semaphoreGuard = Guard(LockAction(2, null, 2), 2)

    val activeCount: Int? get() = (semaphore.state as AtomicInteger).get()

    suspend fun acquire(block: suspend () -> Any?): Any? {
        return mutex.withLock { block() }
    }

    // The block learns whether the lock was taken; it is released only in that case.
    suspend fun tryAcquire(block: suspend (Boolean) -> Any?): Any? {
        // tryLock never suspends. The block still runs, with false, while another caller holds the
        // mutex.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlocking only when this call locked it avoids releasing a lock held by another
            // caller.
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
