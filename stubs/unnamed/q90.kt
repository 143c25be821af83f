package unnamed

import kotlinx.coroutines.sync.Semaphore

/** R8 name for kotlinx.coroutines.sync.Semaphore with the given permits; a acquires, b releases. */
class q90(permits: Int) {
    private val semaphore = Semaphore(permits)

    suspend fun a() = semaphore.acquire()

    fun b() = semaphore.release()
}
