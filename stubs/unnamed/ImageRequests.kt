// Stand-in for the image loader's allowInexactSize (coil): whether a request accepts an image
// that does not match its size exactly.
package unnamed

object ImageRequests {
    @JvmStatic
    fun allowInexactSize(request: ImageRequest): Boolean = request.allowInexactSize
}
