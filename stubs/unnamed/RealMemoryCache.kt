// Stand-in for the image loader's RealMemoryCache (coil): a strong cache (a) and a weak cache (b)
// of bitmaps by key.
package unnamed

class RealMemoryCache(@JvmField val a: Strong = Strong(), @JvmField val b: Weak = Weak()) {
    /** The strong cache: g looks a key up. */
    class Strong {
        @JvmField
        val entries = LinkedHashMap<o12, MemoryCacheValue>()

        fun g(key: o12): MemoryCacheValue? = synchronized(this) { entries[key] }
    }

    /** The weak cache: c holds its entries by key, b counts lookups since the last clean-up. */
    class Weak {
        @JvmField
        val c = LinkedHashMap<o12, ArrayList<WeakCacheValue>>()
        @JvmField
        var b = 0

        /** Drops entries whose bitmap was collected and resets the lookup count. */
        fun b() {
            b = 0
            val iterator = c.values.iterator()
            while (iterator.hasNext()) {
                val list = iterator.next()
                list.removeAll { it.b.get() == null }
                if (list.isEmpty()) iterator.remove()
            }
        }
    }
}
