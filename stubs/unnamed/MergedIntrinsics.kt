// Thin name for kotlin's Intrinsics.areEqual as the code calls it, merged with the popup
// placement helper (placePopup).
package unnamed

object MergedIntrinsics {
    /** kotlin's Intrinsics.sanitizeStackTrace(throwable, className): drops the frames of className. */
    @JvmStatic
    fun <T : Throwable> sanitizeStackTrace(throwable: T, className: String): T {
        // Kotlin cuts every frame through the last one of className; this stub removes only
        // className's own frames and keeps the rest.
        throwable.stackTrace = throwable.stackTrace.filter { it.className != className }.toTypedArray()
        return throwable
    }

    /** The query context of a database (Room's), with the caller's continuation: it does not suspend. */
    @JvmStatic
    fun queryContext(database: androidx.work.impl.WorkDatabase_Impl, continuation: kotlin.coroutines.Continuation<*>): Any? =
        database.queryContext

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /**
     * Places a popup of size popup at pos inside a window of size window, mirrored for
     * right-to-left along x, and kept inside the window.
     */
    @JvmStatic
    fun placePopup(pos: Int, popup: Int, window: Int, ltr: Boolean): Int {
        val start = if (ltr) pos else window - pos - popup
        return start.coerceAtMost(window - popup).coerceAtLeast(0)
    }
}
