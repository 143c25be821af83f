package unnamed

/** A fetched module list, stamped with the generation and version it was stored under. */
class CacheEntry(
    @JvmField val generation: Long,
    @JvmField val version: Long,
    @JvmField val modules: List<ModuleEntry>
)
