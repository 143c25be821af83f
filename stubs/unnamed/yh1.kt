// Thin name for kotlin's Intrinsics.areEqual as the code calls it, merged with the popup
// placement helper (g).
package unnamed

object yh1 {
    @JvmStatic
    fun h(a: Any?, b: Any?): Boolean = a == b

    /**
     * Places a popup of size popup at pos inside a window of size window, mirrored for
     * right-to-left along x, and kept inside the window.
     */
    @JvmStatic
    fun g(pos: Int, popup: Int, window: Int, ltr: Boolean): Int {
        val start = if (ltr) pos else window - pos - popup
        return start.coerceAtMost(window - popup).coerceAtLeast(0)
    }
}
