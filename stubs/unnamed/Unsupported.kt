// Stand-in for a kotlin throw helper the image loader's key building calls on extras it cannot
// copy.
package unnamed

object Unsupported {
    @JvmStatic
    fun fail() {
        throw UnsupportedOperationException("memory cache key extras are not supported")
    }
}
