// Stand-in until the first-commit src/main/java/unnamed/DownloadTaskRunner.kt (still in pending-sources.txt, a later
// issue) compiles: only what the container (ModuleSyncManager) and LspStoreApp reach. Delete this
// file when that one comes in.
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The download runner's parts, as the container builds it. */
class DownloadTaskRunner(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val apkDownloader: ApkDownloader,
    @JvmField val preferenceSource: PreferenceSource,
    @JvmField val pageStore: PageStore,
    @JvmField val installQueue: InstallQueue,
    @JvmField val coordinator: InstallCoordinator
)
