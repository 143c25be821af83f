/*
 * Runs one of two start-up jobs chosen by kind; every kind other than 0 takes the cleanup path.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Start-up, by kind: 0 checks the tracked installs against the installed modules (those now
 * installed as tracked are dropped); 1 deletes temporary files an interrupted write left in the
 * app's files folder.
 */
class AppLaunchTask(
    @JvmField val app: LspStoreApp,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = app.getContainer()
        when (kind.toInt()) {
            0 -> container.syncInstalledModules(container.installed.value)
            else -> withContext(Dispatchers.IO) {
                // This runs on the IO dispatcher because it lists and deletes files. listFiles
                // gives null when the folder cannot be read, and then nothing is deleted; a failed
                // delete is not reported.
                app.filesDir.listFiles { f: File -> f.name.endsWith(".tmp") }?.forEach { it.delete() }
            }
        }
    }
}
