package unnamed

/** Stand-in for androidx.work's log tag of WorkForegroundRunnable (TAG). */
object WorkForegroundRunnable {
    @JvmField
    val TAG = "WM-WorkForegroundRunnable"
}
