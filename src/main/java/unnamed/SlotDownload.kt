/*
 * Runs one install task's download and turns the result into a DownloadOutcome. It first moves the
 * run to the download stage, then starts or joins the download of the asset. While the download
 * runs, the callback copies the done and total byte counts into the run. A cancellation cancels
 * the download and is rethrown; an I/O failure is told apart by the download's last recorded
 * state.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/**
 * The download an install run makes once it has a slot: the request's asset through the
 * installer's downloader, with its progress on the run. A download that ends without a file
 * gives its status (failed or cancelled) and reason.
 */
class SlotDownload(
    @JvmField val runner: DownloadTaskRunner,
    @JvmField val request: ResolvedInstallRequest,
    @JvmField val taskId: String,
    completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val downloader = runner.installer.apkInstaller.store
        val asset = request.asset
        runner.installations.update(taskId, StageChange(0))
        val key = downloader.getOrStartDownload(PackageInfo2(asset.name, asset.url, asset.size))
        return try {
            val file = downloader.awaitDownload(key) { done, total ->
                // 1 | 4 | 32 keeps asset, stage and logs.
                runner.installations.update(taskId) { ModuleInstallRun.`copy$default`(it, null, null, done, total, null, 37) }
            }
            DownloadOutcome(TaskStatus.COMPLETED, file, null)
        } catch (e: CancellationException) {
            // A cancelled run stops its download too.
            downloader.cancelDownload(key)
            // Rethrowing keeps cancellation moving up to the caller's coroutine instead of ending
            // in an outcome.
            throw e
        } catch (e: IOException) {
            // After an IOException the current state map is looked up by key. FAILED gives its
            // recorded error; any other status, or a missing entry, is reported as CANCELLED with
            // no reason.
            val state = ((downloader.stateFlow as Flow).store.value as Map<*, *>)[key] as DownloadState?
            if (state?.status == TaskStatus.FAILED) {
                DownloadOutcome(TaskStatus.FAILED, null, state.error)
            } else {
                DownloadOutcome(TaskStatus.CANCELLED, null, null)
            }
        }
    }
}
