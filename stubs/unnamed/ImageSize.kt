// Stand-in for the image loader's Size (coil): width and height (eg0 pixels or fg0.z); original
// is the original size (both undefined).
package unnamed

data class ImageSize(@JvmField val width: Any, @JvmField val height: Any) {
    val original: ImageSize get() = ORIGINAL

    companion object {
        @JvmField
        val ORIGINAL = ImageSize(fg0.z, fg0.z)
    }
}
