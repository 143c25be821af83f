package unnamed

/** The part of a download's state the notification reads: bytes so far, bytes in all, status. */
open class DownloadProgress(
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val status: TaskStatus
)
