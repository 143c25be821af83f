// Stand-in until the first-commit src/main/java/unnamed/ApkDownloader.kt (still in pending-sources.txt, a later
// issue) compiles: only what the container (ModuleSyncManager) and LspStoreApp reach. Delete this
// file when that one comes in.
package unnamed

import io.github.quatetix.lspstore.LspStoreApp

/** The APK downloader; downloads come with the install pipeline, so asking for one fails plainly. */
class ApkDownloader(@JvmField val app: LspStoreApp, @JvmField val storeManager: StoreManager) {
    suspend fun download(s: PendingInstall) {
        throw UnsupportedOperationException("APK download of " + s.name + " needs the install pipeline")
    }
}
