/*
 * Lists installed packages whose meta-data has the xposedmodule key and turns each into an
 * InstalledModule record through the container's installed repository. loadInstalled wraps the
 * read in the holder flag, so observers see true while it runs and false afterwards, even when the
 * read throws. readInstalled does the same read without touching the flag, and load hands
 * loadInstalled to callers that pass a raw continuation.
 */
package unnamed

import android.content.pm.PackageManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Reads the installed Xposed modules (packages whose meta-data has "xposedmodule") for the install
 * view model; holder is true while a read runs.
 */
class InstalledModuleSource(@JvmField val container: ModuleSyncManager) {
    @JvmField
    val holder = MutableStateFlow(false)

    /** The read, called from a hand-written state machine with its frame as continuation. */
    fun load(force: Boolean, continuation: Continuation<Any?>): Any? =
        handOn(continuation) { loadInstalled(force) }

    suspend fun loadInstalled(force: Boolean): List<InstalledModule> {
        holder.value = true
        try {
            return readInstalled()
        } finally {
            holder.value = false
        }
    }

    /** The installed modules, read from the package manager without marking holder. */
    suspend fun readInstalled(): List<InstalledModule> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; a package the repository returns null for is dropped by
        // mapNotNull, so the result can be shorter than the filtered package list.
        container.context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
            .filter { it.applicationInfo?.metaData?.containsKey("xposedmodule") == true }
            .mapNotNull { container.installedRepo.getInstalledModule(it.packageName) }
    }
}
