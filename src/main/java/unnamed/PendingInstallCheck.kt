/*
 * A coroutine body that settles installs waiting to be confirmed. It looks up each tracked package
 * in the package manager and checks it against its pending record. A confirmed install is recorded
 * and evicted. The resumed runs are then closed against what is still tracked, and the remaining
 * tracked names are checked again. Eviction has to come first: the later two steps read the
 * tracked map only after it has shrunk.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Run by the main activity on every resume (kind 3), once the user may be back from the package
 * installer. Each install handed to the package installer is tracked under its package name
 * (trackedModules); one whose package is now installed at the version it was started for is
 * confirmed: the install is recorded in the module's variant state and evicted, which ends its
 * run. pendingIds are the runs that were waiting for confirmation when the activity resumed; one
 * whose install is no longer tracked has nothing left to wait for and ends too. Last, the tracked
 * installs are checked again.
 */
class PendingInstallCheck(
    @JvmField val container: ModuleSyncManager,
    @JvmField val pendingIds: Set<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tracked = container.trackedModules
        val tracker = container.installTracker
        // The entries are copied into a list first, so evictions made during the loop do not
        // change what is being iterated.
        for ((packageName, pending) in tracked.modules.value.entries.toList()) {
            // A package that is not installed (yet) stays pending.
            val info = runCatching { container.context.packageManager.getPackageInfo(packageName, 0) }.getOrNull()
                ?: continue
            // Only an installed version that ModuleMatch.matches accepts for this pending record
            // confirms it. A package still at its old version stays tracked.
            if (!ModuleMatch.matches(pending, info.longVersionCode, info.lastUpdateTime, info.versionName)) continue
            try {
                container.pageStore.addSetting(
                    packageName,
                    ConfirmedInstallRecord(info.versionName, info.longVersionCode, info.lastUpdateTime)
                )
            } catch (e: CancellationException) {
                // CancellationException is an Exception too. It is rethrown so that cancelling the
                // check stops it instead of being swallowed below.
                throw e
            } catch (e: Exception) {
                // The record is a hint for later update checks; the install is confirmed anyway.
            }
            // Evicted only while it is still this entry, so a newer install of the package stays.
            container.evictModule(packageName, pending)
        }
        // This is read after the evictions, so an install confirmed above already counts as no
        // longer tracked, and its waiting run is removed next.
        val stillPending = tracked.modules.value.values.map { it.id }.toSet()
        for (id in pendingIds) {
            // Entries of pendingIds that are not Strings are skipped.
            if (id is String && id !in stillPending) {
                tracker.remove(id)
            }
        }
        // This reads the map again rather than using tracked from the loop above, so only installs
        // that are still unconfirmed are rechecked.
        for (name in container.trackedModules.modules.value.keys) {
            container.checkModule(name, false)
        }
    }
}
