package unnamed

/** Stand-in: the in-memory cache of a JobCacheStore: entries (b) and the last published snapshot (c). */
class StoreCache {
    @JvmField
    val b: MutableMap<Any?, Any?> = HashMap()

    @JvmField
    val c = Snapshot()

    /** The published snapshot: a key and the entries it was taken of; j replaces both. */
    class Snapshot {
        @JvmField
        var key: Any? = null

        @JvmField
        var entries: Map<*, *> = emptyMap<Any?, Any?>()

        fun j(key: Any?, entries: Map<*, *>) {
            this.key = key
            this.entries = entries
        }
    }
}
