package unnamed

/** Where one APK download stands. The order counts: callers test ordinal 2 (done) and 4 (cancelled). */
enum class DownloadStatus {
    QUEUED,
    RUNNING,
    COMPLETED,
    FAILED,
    CANCELLED
}
