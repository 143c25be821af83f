package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Invented name for a kotlinx.coroutines semaphore used through withPermit, whose permit count is
 * read when a slot is asked for: withSlot runs block once fewer than permits() blocks are running.
 */
class DownloadLimiter(private val permits: () -> Int) {
    private val running = MutableStateFlow(0)

    suspend fun withSlot(block: suspend () -> Any?): Any? {
        while (true) {
            // Waiters race for a freed slot in no set order, whereas kotlinx's Semaphore serves
            // its acquirers in FIFO order.
            val count = running.first { it < permits() }
            if (running.compareAndSet(count, count + 1)) break
        }
        try {
            return block()
        } finally {
            running.update { it - 1 }
        }
    }
}
