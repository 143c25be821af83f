// Thin name for a kotlinx.coroutines Mutex as the code calls it (acquire / release(owner)).
package unnamed

import kotlinx.coroutines.sync.Mutex

class AsyncLock {
    @JvmField
    val mutex = Mutex()

    suspend fun acquire() = mutex.lock(null)

    fun release(owner: Any?) = mutex.unlock(owner)
}
