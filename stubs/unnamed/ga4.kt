package unnamed

/** Stand-in for androidx.work's log tag of WorkForegroundRunnable (a). */
object ga4 {
    @JvmField
    val a = "WM-WorkForegroundRunnable"
}
