// Stand-in: the image loader's memory cache key.
package unnamed

data class o12(@JvmField val key: String)
