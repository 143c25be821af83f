package unnamed

/** Names one start of a download: its key and the registry's sequence number for that start. */
data class DownloadHandle(val key: String, val sequence: Long)
