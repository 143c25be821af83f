package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Makes the hand-off job for a downloaded file: it keeps the file for the asset in the
 * downloader's state (done, with the file's length) and then leaves fileJobs, so a later download
 * of the key hands its file off again. The job starts lazily; the caller starts it.
 */
class JobFactory(
    @JvmField val downloader: ApkDownloader,
    @JvmField val file: File,
    @JvmField val key: String,
    @JvmField val pkgInfo: PackageInfo2,
    @JvmField val kind: Int
) {
    fun create(key: String): Job {
        val registry = downloader.registry as DownloadRegistry
        return (downloader.scope as CoroutineScope).launch(start = CoroutineStart.LAZY) {
            try {
                synchronized(registry) {
                    val entry = registry.entries[key]
                    if (entry != null && entry.state.status != TaskStatus.COMPLETED) {
                        val length = file.length()
                        registry.update(entry.handle, DownloadState(key, length, length, TaskStatus.COMPLETED, file, null))
                    }
                }
            } finally {
                @Suppress("UNCHECKED_CAST")
                (downloader.fileJobs as ConcurrentHashMap<String, Job>).remove(key)
            }
        }
    }
}
