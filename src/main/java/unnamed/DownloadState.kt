package unnamed

import java.io.File

/**
 * One download as the downloader publishes it: its key, bytes so far and in all (0 when the
 * server gives no length), status, the file it writes and, when it failed, why.
 */
class DownloadState(
    @JvmField val key: String,
    @JvmField val downloaded: Long,
    @JvmField val total: Long,
    status: TaskStatus,
    @JvmField val file: File?,
    @JvmField val error: String?
) : DownloadProgress(downloaded, total, status)
