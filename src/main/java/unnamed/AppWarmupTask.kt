package unnamed

import android.content.pm.PackageManager
import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
        val installed = withContext(Dispatchers.IO) {
            app.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
                .filter { it.applicationInfo?.metaData?.containsKey("xposedmodule") == true }
                .mapNotNull { container.installedRepo.getInstalledModule(it.packageName) }
        }
        container.installed.value = installed
    }
}
