package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up worker, outside the app scope's job: checks each tracked install once, so installs
 * that were under way when the process ended are confirmed or resumed.
 */
class WorkerBody(
    @JvmField val app: LspStoreApp,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = app.getContainer()
        for (name in container.trackedModules.modules.value.keys) {
            container.checkModule(name, false)
        }
    }
}
