// Stand-in for the image loader's MemoryCache.Key (coil): the key text f and its extras g.
package unnamed

data class o12(@JvmField val f: String, @JvmField val g: Map<*, *>)
