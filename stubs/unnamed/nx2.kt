// Stand-in for the image loader's RealImageLoader (coil) as the code reads it: c_2 is the lazily
// made memory cache, e the components (c: keyers, each a pair of keyer and data class).
package unnamed

class nx2(@JvmField val c_2: Lazy<*>, @JvmField val e: Components) {
    class Components(@JvmField val c: List<Any?>)
}
