/*
 * Reads the installed Xposed modules once at start-up and replaces the container's installed list
 * with the result.
 */
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up: reads the installed Xposed modules (packages whose meta-data has "xposedmodule") into
 * the container's installed list, which the list screens mark modules by.
 */
class AppWarmupTask(
    @JvmField val app: LspStoreApp,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = app.getContainer()
        // The whole list is replaced, so modules removed since the last read disappear from it.
        container.installed.value = container.installedSource.readInstalled()
    }
}
