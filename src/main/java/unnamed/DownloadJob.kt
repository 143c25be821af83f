/*
 * Runs one download start as a suspending body. It waits for the job it replaces, resumes or
 * restarts the file over HTTP, and publishes each step through the registry under its handle. At
 * the end it removes itself from the downloader's active jobs. A start that the registry has
 * superseded has its updates dropped and never hands its file off.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import okhttp3.Request

/**
 * Downloads one asset to destFile through the downloader's HTTP client and publishes its
 * progress under handle. A file already partly there is resumed with a Range request; a server
 * that answers with the whole body (200) restarts it. The transfer itself is DownloadCoroutine's. Ends done (and hands the file off), failed
 * with the reason, or, when cancelled, with no update (cancelDownload drops the state itself).
 */
class DownloadJob(
    @JvmField val previousJob: Job?,
    @JvmField val pkgInfo: PackageInfo2,
    @JvmField val destFile: File,
    @JvmField val downloader: ApkDownloader,
    @JvmField val handle: DownloadHandle,
    @JvmField val key: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val registry = downloader.registry as DownloadRegistry
        // An earlier job for the same key would write the same file: it stops first.
        previousJob?.cancelAndJoin()
        // The resume offset is the number of bytes already on disk, e.g. a 4096-byte partial file
        // gives Range bytes=4096-; with no file the download starts from 0.
        var downloaded = if (destFile.exists()) destFile.length() else 0L
        // Starts as the expected size, so a failure before any progress still reports it.
        var total = pkgInfo.size
        try {
            val builder = Request.Builder().url(pkgInfo.url)
            if (downloaded > 0L) {
                builder.header("Range", "bytes=$downloaded-")
            }
            val call = HttpCall((downloader.httpClient as HttpClient).newCall(builder.build()))
            // Each chunk's progress: bytes in the file so far and the full size (-1 when unknown).
            val progress = object : BinaryFunction {
                override fun invoke(position: Any?, size: Any?): Any? {
                    // The callback writes back into the job's locals, so the failure state reports
                    // the last progress seen.
                    downloaded = position as Long
                    total = size as Long
                    registry.update(handle, DownloadState(key, downloaded, total, TaskStatus.RUNNING, destFile, null))
                    return Unit
                }
            }
            // The transfer is DownloadCoroutine's label 2 (resume on 206 at the file's end,
            // restart on 200, HttpStatusException outside 2xx); it runs without suspending.
            val fullSize = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                DownloadCoroutine(call, destFile, downloaded, progress, cont).invoke(null, cont)
            } as Long?
            if (fullSize == null) {
                // Nothing was transferred (416 on a resume, or a range that does not start at the
                // file's end): a file of the expected size is done, anything else starts over.
                if (pkgInfo.size <= 0L || destFile.length() != pkgInfo.size) {
                    destFile.delete()
                    throw IOException("Download could not resume")
                }
            }
            downloaded = destFile.length()
            // The file is handed off only when the registry accepts this update, that is, while
            // this start is still the current one for the key.
            if (registry.update(handle, DownloadState(key, downloaded, downloaded, TaskStatus.COMPLETED, destFile, null))) {
                downloader.handleDownloadedFile(key, pkgInfo, destFile)
            }
        } catch (e: CancellationException) {
            // Rethrown so that a cancellation neither records FAILED nor is swallowed.
            throw e
        } catch (e: Throwable) {
            // Every other error ends as FAILED, including the resume failure thrown above and HTTP
            // status errors. The state carries the exception's message, or its text when it has
            // none.
            registry.update(handle, DownloadState(key, downloaded, total, TaskStatus.FAILED, destFile, e.message ?: e.toString()))
        } finally {
            // remove(key, job) drops the entry only while it still maps to this job, so a newer
            // start's job stays registered.
            @Suppress("UNCHECKED_CAST")
            (downloader.activeJobs as ConcurrentHashMap<String, Job>).remove(key, coroutineContext[Job])
        }
    }
}
