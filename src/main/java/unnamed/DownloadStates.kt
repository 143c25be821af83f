package unnamed

/** Status checks on downloads. */
object DownloadStates {
    /** Done, failed and cancelled downloads are finished; queued and running ones are not. */
    @JvmStatic
    fun isFinished(status: DownloadStatus): Boolean =
        status == DownloadStatus.COMPLETED || status == DownloadStatus.FAILED || status == DownloadStatus.CANCELLED
}
