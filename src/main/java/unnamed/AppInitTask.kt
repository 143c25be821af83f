/*
 * Runs the first index load at start-up without forcing a refresh (false), and leaves any error
 * for the list screen's own load.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up: the first load of the module index into the container's repository, from the stored
 * index while it is fresh, else from the module sources. A failure is left for the list screen,
 * which loads again and shows it.
 */
class AppInitTask(
    @JvmField val app: LspStoreApp,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            app.getContainer().indexRepo.loadModulesWithCache(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // the list screen reports it
        }
    }
}
