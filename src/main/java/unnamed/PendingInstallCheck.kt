package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Run by the main activity on every resume (kind 3), once the user may be back from the package
 * installer. Each install handed to the package installer waits in the installer's pending list
 * under its package name; one whose package is now installed at the version it was started for is
 * confirmed: the install is recorded in the module's variant state, it leaves the pending list and
 * its run ends. pendingIds are the runs that were waiting for confirmation when the activity
 * resumed; one whose install is no longer pending has nothing left to wait for and ends too. Last,
 * the tracked installs are checked again.
 */
class PendingInstallCheck(
    @JvmField val container: ModuleSyncManager,
    @JvmField val pendingIds: Set<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val installer = container.apkInstaller
        val tracker = container.installTracker
        for ((packageName, pending) in installer.pendingUpdates.entries.toList()) {
            // A package that is not installed (yet) stays pending.
            val info = runCatching { container.context.packageManager.getPackageInfo(packageName, 0) }.getOrNull()
                ?: continue
            if (!ModuleMatch.matches(pending, info.longVersionCode, info.lastUpdateTime, info.versionName)) continue
            try {
                container.pageStore.addSetting(
                    packageName,
                    ConfirmedInstallRecord(info.versionName, info.longVersionCode, info.lastUpdateTime)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The record is a hint for later update checks; the install is confirmed anyway.
            }
            // Removed only while it is still this entry, so a newer install of the package stays.
            installer.pendingUpdates.remove(packageName, pending)
            tracker.remove(pending.id)
        }
        val stillPending = installer.pendingUpdates.values.map { it.id }.toSet()
        for (id in pendingIds) {
            if (id is String && id !in stillPending) {
                tracker.remove(id)
            }
        }
        for (name in container.trackedModules.modules.value.keys) {
            container.checkModule(name, false)
        }
    }
}
