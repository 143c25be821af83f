// Stand-in for the image loader's Size (coil): width a and height b (eg0 pixels or fg0.z); c is
// the original size (both undefined).
package unnamed

data class ImageSize(@JvmField val a: Any, @JvmField val b: Any) {
    val c: ImageSize get() = ORIGINAL

    companion object {
        @JvmField
        val ORIGINAL = ImageSize(fg0.z, fg0.z)
    }
}
