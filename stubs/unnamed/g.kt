// Stand-in for the image loader's allowInexactSize (coil): whether a request accepts an image
// that does not match its size exactly.
package unnamed

object g {
    @JvmStatic
    fun a(request: ImageRequest): Boolean = request.allowInexactSize
}
