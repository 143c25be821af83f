package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import okhttp3.Request

/**
 * Downloads one asset to destFile through the downloader's HTTP client and publishes its
 * progress under handle. A file already partly there is resumed with a Range request; a server
 * that answers with the whole body (200) restarts it. Ends done (and hands the file off), failed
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
        var downloaded = if (destFile.exists()) destFile.length() else 0L
        var total = pkgInfo.size
        try {
            val builder = Request.Builder().url(pkgInfo.url)
            if (downloaded > 0L) {
                builder.header("Range", "bytes=$downloaded-")
            }
            (downloader.httpClient as HttpClient).newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP " + response.code)
                }
                val body = response.body ?: throw IOException("Empty response")
                val resumed = response.code == 206
                if (!resumed) {
                    downloaded = 0L
                }
                val length = body.contentLength()
                if (length >= 0L) {
                    total = downloaded + length
                }
                FileOutputStream(destFile, resumed).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            coroutineContext.ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            downloaded += n
                            registry.update(handle, DownloadState(key, downloaded, total, TaskStatus.RUNNING, destFile, null))
                        }
                    }
                }
            }
            if (registry.update(handle, DownloadState(key, downloaded, downloaded, TaskStatus.COMPLETED, destFile, null))) {
                downloader.handleDownloadedFile(key, pkgInfo, destFile)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            registry.update(handle, DownloadState(key, downloaded, total, TaskStatus.FAILED, destFile, e.message ?: e.toString()))
        } finally {
            @Suppress("UNCHECKED_CAST")
            (downloader.activeJobs as ConcurrentHashMap<String, Job>).remove(key, coroutineContext[Job])
        }
    }
}
