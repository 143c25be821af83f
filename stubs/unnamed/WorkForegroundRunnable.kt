package unnamed

/** Stand-in for androidx.work's log tag of WorkForegroundRunnable (a). */
object WorkForegroundRunnable {
    @JvmField
    val a = "WM-WorkForegroundRunnable"
}
