/*
 * Takes an install request from download through install and reports how it ends. startDownload
 * launches a job in fileSaver and records it in installations.linkMap under the task id. That job
 * waits for a slot from cache, then passes a finished file to installDownloaded, which hands it to
 * installer. Each ending goes through reportFinished, which drops the task from installations and
 * posts any message to downloader, read through state. cancelTask cancels the recorded job by task
 * id.
 */
package unnamed

import android.content.Context
import io.github.quatetix.lspstore.R
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadTaskRunner(
    val context: Context,
    val fileSaver: CoroutineScope,
    val config: ConfigStore,
    val cache: DownloadLimiter,
    val sessionStore: PageStore,
    val installations: InstallTracker,
    val installer: InstallCoordinator
) {

    val scope: StateStream
    val downloader: EventBuffer
    val state: ReadOnlyEvents
    val activeJobs = ConcurrentHashMap<String, Any>()

    fun cancelTask(taskId: String) {
        val event = installations
        // Locking installations keeps the stage check and the job lookup consistent against other
        // code that locks the same object.
        synchronized(event) {
            // An unknown task id returns with no effect.
            val run = event.state.value[taskId] ?: return
            // Runs in any other stage are left alone, and a task with no job in linkMap is
            // skipped.
            if (run.stage in listOf(
                    InstallStatus.QUEUED,
                    InstallStatus.PREPARING,
                    InstallStatus.DOWNLOADING,
                    InstallStatus.WAITING_TO_INSTALL
                )
            ) {
                event.linkMap[run.taskId]?.cancel()
            }
        }
    }

    suspend fun awaitDownloadSlot(request: ResolvedInstallRequest) {
        // The request must already carry a task id, or checkNotNull throws IllegalStateException.
        val taskId = checkNotNull(request.taskIdHolder)

        installations.update(taskId, StatusNote("Waiting for a download slot", 10))
        // withSlot runs the SlotDownload once a slot is free; its result is cast to
        // DownloadOutcome, and a null result is reported as cancelled.
        val outcome = cache.withSlot(SlotDownload(this, request, taskId, null)) as DownloadOutcome?

        if (outcome == null) {
            reportFinished(taskId, context.getString(R.string.download_cancelled))
            return
        }
        // Ordinal 2 is a finished download, ordinal 4 is treated like a missing outcome.
        when (outcome.status.ordinal) {
            2 -> {
                val file = outcome.file
                // A finished status without a file ends the task with no message posted.
                if (file == null) {
                    reportFinished(taskId, null)
                    return
                }
                installations.update(taskId, StatusNote("Download complete", 10))
                installations.update(taskId, StageChange(1))
                installDownloaded(request, file)
            }
            // Every status not matched here reports the outcome's message, or download_failed when
            // that message is null.
            4 -> reportFinished(taskId, context.getString(R.string.download_cancelled))
            else -> reportFinished(taskId, outcome.message ?: context.getString(R.string.download_failed))
        }
    }

    fun reportFinished(taskId: String, message: String?) {
        // The task is removed even when message is null, so such a call ends it silently.
        installations.remove(taskId)
        if (message != null) {
            downloader.post(message)
        }
    }

    suspend fun installDownloaded(request: ResolvedInstallRequest, file: File) {
        val taskId = checkNotNull(request.taskIdHolder)

        when (val result = installer.install(
            request.releaseTag,
            request.releaseVersion,
            request.asset,
            file,
            request.signature,
            request.apkInfo,
            taskId,
            request.size,
            request.extraInfo,
            true
        )) {
            // An explicit selection gets the plain installed text; otherwise the message names the
            // asset.
            InstallOk -> reportFinished(taskId,
                if (request.explicitSelection) {
                    context.getString(R.string.installed)
                } else {
                    context.getString(R.string.installed_asset, request.asset.name)
                }
            )
            // Only the note changes here, so the task stays in installations until another call
            // removes it.
            InstallSuccess -> installations.update(taskId, StatusNote("Waiting for installation confirmation", 10))
            is InstallFailure -> {
                // The config entry keyed by this asset is invalidated before the failure message
                // is reported.
                config.invalidate(AssetKeys.keyOf(request.asset))
                reportFinished(taskId, result.message)
            }
        }
    }

    fun startDownload(request: ResolvedInstallRequest) {
        // This returns at once. The slot wait and the install run in the fileSaver scope, as the
        // run's job (cancelTask cancels it).
        installations.linkMap[checkNotNull(request.taskIdHolder)] = fileSaver.launch {
            awaitDownloadSlot(request)
        }
    }

    init {
        scope = installations.sessionScope as StateStream
        downloader = SharedEvents.create(8, 5, null)
        state = ReadOnlyEvents(downloader)
    }
}
