package unnamed

import kotlinx.coroutines.sync.Mutex

class ListFetchCoroutine(
    private val lock: Mutex,
    private val repository: ModuleIndexRepository,
    private val startIndex: Int,
) {
    suspend operator fun invoke(): List<*> {
        // lock.unlock() runs in finally, so it follows lock.lock() even when loadPage throws.
        lock.lock()
        try {
            val storeResponse = repository.store.fetchPage(startIndex)

            return storeResponse.items
        } finally {
            lock.unlock()
        }
    }
}
