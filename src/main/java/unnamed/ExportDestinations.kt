/*
 * Maps the export mode setting to the value callers act on.
 */
package unnamed

/**
 * Where a downloaded APK is exported, from the export mode setting (the download retention in
 * days, -1 for ever): 0 when downloads are not kept, so nothing is exported; otherwise the mode
 * itself, and the export goes to the chosen folder or, with none chosen, to Downloads.
 */
object ExportDestinations {
    /**
     * Every mode comes back unchanged, e.g. -1 stays -1 and 0 stays 0.
     */
    @JvmStatic
    fun resolve(mode: Int): Int = if (mode == 0) 0 else mode
}
