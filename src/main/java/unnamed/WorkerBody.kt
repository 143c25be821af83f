package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import android.app.NotificationManager
import io.github.quatetix.lspstore.data.install.DownloadService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up worker, outside the app scope's job: checks each tracked install once, so installs
 * that were under way when the process ended are confirmed or resumed. Made by DownloadService
 * (kind 7), it follows the downloads instead: the notification is updated as they progress and
 * the service stops once none is unfinished.
 */
class WorkerBody(
    @JvmField val app: LspStoreApp,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    @JvmField
    var service: DownloadService? = null

    constructor(service: DownloadService, completion: Continuation<*>?, kind: Byte) :
        this(service.application as LspStoreApp, completion, kind) {
        this.service = service
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val service = this.service
        if (service != null) {
            watchDownloads(service)
            return
        }
        val container = app.getContainer()
        for (name in container.trackedModules.modules.value.keys) {
            container.checkModule(name, false)
        }
    }

    private suspend fun watchDownloads(service: DownloadService) {
        val downloader = service.manager
        // Ends on the first state with nothing unfinished; each other state may repost the
        // notification under the service's id (2002).
        (downloader.stateFlow as Flow).store.first { value ->
            val active = ArrayList<Any?>()
            for (progress in (value as Map<*, *>).values) {
                if (!DownloadStates.isFinished((progress as DownloadProgress).status)) {
                    active.add(progress)
                }
            }
            if (active.isEmpty()) {
                true
            } else {
                if (service.foregroundPolicy.shouldUpdate(active)) {
                    service.getSystemService(NotificationManager::class.java)
                        ?.notify(2002, service.buildNotification(active))
                }
                false
            }
        }
        service.stopSelf()
    }
}
