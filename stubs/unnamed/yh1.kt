// Stand-in: the popup placement helper: places a popup of size popup at pos inside a window of size window, mirrored for right-to-left along x, and kept inside the window.
package unnamed

object yh1 {
    @JvmStatic
    fun g(pos: Int, popup: Int, window: Int, ltr: Boolean): Int {
        val start = if (ltr) pos else window - pos - popup
        return start.coerceAtMost(window - popup).coerceAtLeast(0)
    }
}
