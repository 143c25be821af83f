// Stand-in until the first-commit src/main/java/unnamed/ApkInstaller.kt (still in pending-sources.txt, a later
// issue) compiles: only what the container (ModuleSyncManager) and LspStoreApp reach. Delete this
// file when that one comes in.
package unnamed

import io.github.quatetix.lspstore.LspStoreApp
import java.util.concurrent.ConcurrentHashMap

/** The installer's state the container reads: packages being checked, pending updates, its backend. */
class ApkInstaller(@JvmField val app: LspStoreApp, @JvmField val downloader: ApkDownloader) {
    @JvmField
    val checking: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val pendingUpdates: MutableMap<String, PendingInstall> = ConcurrentHashMap()

    /** No install backend until the install pipeline comes in. */
    @JvmField
    val backend = Backend()

    class Backend {
        fun isAvailable(): Boolean = false
    }

    suspend fun refresh(moduleId: String, enabled: Boolean) {
        checking.remove(moduleId)
    }
}
