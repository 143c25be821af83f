// Stand-in for the image loader's MemoryCache.Key (coil): the key text and its extras.
package unnamed

data class MemoryCacheKey(@JvmField val key: String, @JvmField val extras: Map<*, *>)
