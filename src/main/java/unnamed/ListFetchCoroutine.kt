package unnamed

class ListFetchCoroutine(
    private val lock: ub3,
    private val repository: ModuleIndexRepository,
    private val startIndex: Int,
) {
    suspend operator fun invoke(): List<*> {
        // lock.e() runs in finally, so it follows lock.a() even when loadPage throws.
        lock.a()
        try {
            val storeResponse = repository.store.fetchPage(startIndex)

            return storeResponse.items
        } finally {
            lock.e()
        }
    }
}
