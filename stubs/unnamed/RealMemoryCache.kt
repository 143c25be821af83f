// Stand-in for the image loader's RealMemoryCache (coil): a strong cache and a weak cache of
// bitmaps by key.
package unnamed

class RealMemoryCache(@JvmField val strongCache: Strong = Strong(), @JvmField val weakCache: Weak = Weak()) {
    /** The strong cache: get looks a key up. */
    class Strong {
        @JvmField
        val entries = LinkedHashMap<MemoryCacheKey, MemoryCacheValue>()

        fun get(key: MemoryCacheKey): MemoryCacheValue? = synchronized(this) { entries[key] }
    }

    /** The weak cache: cache holds its entries by key, lookupsSinceCleanUp counts lookups since the last clean-up. */
    class Weak {
        @JvmField
        val cache = LinkedHashMap<MemoryCacheKey, ArrayList<WeakCacheValue>>()
        @JvmField
        var lookupsSinceCleanUp = 0

        /** Drops entries whose bitmap was collected and resets the lookup count. */
        fun cleanUp() {
            lookupsSinceCleanUp = 0
            val iterator = cache.values.iterator()
            while (iterator.hasNext()) {
                val list = iterator.next()
                list.removeAll { it.bitmap.get() == null }
                if (list.isEmpty()) iterator.remove()
            }
        }
    }
}
