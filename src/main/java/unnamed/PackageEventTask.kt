/*
 * Coroutine body for one package broadcast: runs the container's optional package handler, then
 * refreshes that package in the installed list, and always finishes the pending result.
 */
package unnamed

import android.content.BroadcastReceiver
import io.github.quatetix.lspstore.LspStoreApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A package added, replaced or removed: the container's package handler checks it against the
 * tracked installs, and the installed list takes the package's new record (or drops it); the
 * broadcast is finished whatever happens.
 */
class PackageEventTask(
    @JvmField val app: LspStoreApp,
    @JvmField val packageName: String,
    @JvmField val result: BroadcastReceiver.PendingResult,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null handler is skipped. If the handler throws, the refresh does not run, yet
            // finally still finishes the broadcast before the exception propagates.
            app.getContainer().storeManager.packageHandler?.invoke(packageName)
            // The installed list follows the event.
            app.getContainer().updateInstalledPackage(packageName)
        } finally {
            result.finish()
        }
    }
}
