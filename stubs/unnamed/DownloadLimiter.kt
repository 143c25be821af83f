package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Invented name for a kotlinx.coroutines Semaphore used through withPermit: withSlot runs block holding a permit. */
class DownloadLimiter(permits: Int) {
    private val semaphore = Semaphore(permits)

    suspend fun withSlot(block: suspend () -> Any?): Any? = semaphore.withPermit { block() }
}
