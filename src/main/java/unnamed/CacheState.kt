package unnamed

/**
 * One snapshot of ModuleIndexRepository's caches. generation rises on refresh (older fetches turn
 * stale), version on every fetch. entries keeps the last fetch per source preference (true: full
 * index first); indexList is the index shown, fetched at fetchedAt with preference indexPreferFull.
 */
data class CacheState(
    val generation: Long = 0L,
    val version: Long = 0L,
    val entries: Map<Boolean, CacheEntry> = emptyMap(),
    val indexList: List<ModuleEntry>? = null,
    val fetchedAt: Long = 0L,
    val indexPreferFull: Boolean? = null
)
