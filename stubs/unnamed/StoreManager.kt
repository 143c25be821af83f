// Stand-in until the first-commit src/main/java/unnamed/StoreManager.kt (still in pending-sources.txt, a later
// issue) compiles: only what the container (ModuleSyncManager) and LspStoreApp reach. Delete this
// file when that one comes in.
package unnamed

import android.content.Context

/** Package handlers the container sets: a package event is checked (or force-checked) by them. */
class StoreManager {
    @JvmField
    var context: Context? = null

    @JvmField
    var packageHandler: (suspend (String) -> Unit)? = null

    @JvmField
    var forcedPackageHandler: (suspend (String) -> Unit)? = null

    @JvmField
    var tasks: TaskSet? = null
}
