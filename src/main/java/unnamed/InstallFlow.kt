/*
 * Holds the mutable batch state that InstallCoroutine and the cancel runnable share. A running
 * batch tells it has been replaced by comparing its attempt number with attempt here. The batch
 * clears job and store only while that number still matches.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The installed screen's "update all" batch: the running batch job and its attempt number, the
 * work tracker of its packages (store), the skipped versions, the modules with a pending install,
 * and the latest installed-list match (installStore).
 */
class InstallFlow(
    @JvmField val owner: InstalledScreenHost,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    val state: InstalledScreenHost = owner

    @JvmField
    var job: CancellableJob? = null

    @JvmField
    var attempt: Int = 0

    @JvmField
    var store: StoreManager? = null

    @JvmField
    val skippedMap = SkipSelection()

    @JvmField
    var pending: Set<String> = emptySet()

    /** The batch's work tracker reports a package whose entry became available by refreshing the list. */
    @JvmField
    var installStore = InstallStore(null, null, null, null).apply {
        project = Action1 {
            owner.viewModel.refresh()
            Unit
        }
    }
}
