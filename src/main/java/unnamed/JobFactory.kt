/*
 * Builds a lazily started coroutine in the downloader's scope that finishes off a downloaded file.
 * It marks the registry entry completed, using the file's length as both done and total, then
 * exports the file under a name built from a content hash. At the end it always removes the key
 * from fileJobs. The returned job does nothing until the caller starts it.
 */
package unnamed

import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Makes the hand-off job for a downloaded file: it keeps the file for the asset in the
 * downloader's state (done, with the file's length), exports it, and then leaves fileJobs, so a
 * later download of the key hands its file off again. The job starts lazily; the caller starts it.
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
                // The status check and the update run under one lock on the registry, so together
                // they form a single step for any code that locks the same object.
                synchronized(registry) {
                    val entry = registry.entries[key]
                    // A missing entry, or one already completed, is left as it is; the export
                    // below still runs.
                    if (entry != null && entry.state.status != TaskStatus.COMPLETED) {
                        val length = file.length()
                        // Done and total are both the file length: a 4096-byte file is recorded as
                        // 4096 of 4096.
                        registry.update(entry.handle, DownloadState(key, length, length, TaskStatus.COMPLETED, file, null))
                    }
                }
                // The APK is also exported (to the chosen download folder, else Downloads) as
                // "<name>-<hash>.apk", the hash of its bytes: an export of the same name counts as
                // the same file.
                val asset = ReleaseAsset(pkgInfo.assetName, pkgInfo.url, null, pkgInfo.size, null, 0L)
                // The hash reads the whole file before the export starts, on the coroutine's own
                // thread.
                ApkExportCoroutine(downloader.client as StoreManager, file, ApkNameResolver.buildApkFileName(contentHash(file), asset)).invoke(null)
            } finally {
                // Runs even if the export throws or the job is cancelled, so a later download of
                // the key can create a new job.
                @Suppress("UNCHECKED_CAST")
                (downloader.fileJobs as ConcurrentHashMap<String, Job>).remove(key)
            }
        }
    }

    /** The first 16 hex digits of the file's SHA-256. */
    private fun contentHash(file: File): String {
        // Reads in 8192-byte chunks, so an APK is hashed without being loaded into memory whole.
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Keeps the first 8 of the 32 digest bytes. Each becomes two lowercase hex digits, padded
        // so that byte 10 gives "0a".
        return digest.digest().take(8).joinToString("") { "%02x".format(it) }
    }
}
