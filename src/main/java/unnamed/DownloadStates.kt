package unnamed

/** Status checks on downloads. */
object DownloadStates {
    /** Done, failed and cancelled downloads are finished; queued and running ones are not. */
    @JvmStatic
    fun isFinished(status: TaskStatus): Boolean =
        status == TaskStatus.COMPLETED || status == TaskStatus.FAILED || status == TaskStatus.CANCELLED
}
