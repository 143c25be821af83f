// Stand-in for the image loader's Size (coil): width and height (DimensionPixels pixels or DimensionUndefined.z); original
// is the original size (both undefined).
package unnamed

data class ImageSize(@JvmField val width: Any, @JvmField val height: Any) {
    val original: ImageSize get() = ORIGINAL

    companion object {
        @JvmField
        val ORIGINAL = ImageSize(DimensionUndefined.z, DimensionUndefined.z)
    }
}
