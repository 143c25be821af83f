// Stand-in for the image loader's CachePolicy (coil): f is read enabled, g is write enabled.
package unnamed

enum class lr(@JvmField val f: Boolean, @JvmField val g: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false)
}
