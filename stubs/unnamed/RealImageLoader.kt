// Stand-in for the image loader's RealImageLoader (coil) as the code reads it: the lazily made memory
// cache and the components (keyers, each a pair of keyer and data class).
package unnamed

class RealImageLoader(@JvmField val memoryCache: Lazy<*>, @JvmField val components: Components) {
    class Components(@JvmField val keyers: List<Any?>)
}
