package unnamed

import java.io.File

/** How a download in a slot ended: its status, the file when done, the reason when it failed. */
class DownloadOutcome(
    @JvmField val status: TaskStatus,
    @JvmField val file: File?,
    @JvmField val message: String?
)
