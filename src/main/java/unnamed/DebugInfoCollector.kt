/*
 * Gathers debug details once and writes them into the view model's state. It reads the first value
 * of three manager flows, counts enabled packages and devices, and reads storage usage. These are
 * copied, together with the platform release, SDK level, manufacturer and model, into the state in
 * a single update.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class DebugInfoCollector(private val owner: UpdateStateViewModel) : suspend (CoroutineScope) -> Unit {
    /** As the view model launches it: a coroutine body with no continuation of its own yet. */
    constructor(owner: UpdateStateViewModel, completion: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val repo = owner.repository
        val mgr = repo.manager
        // first() suspends until each flow emits, so the three reads happen one after another.
        val update = mgr.updateState.first()
        val connected = mgr.connectionState.first()
        val mode = mgr.translationMode.first()
        // Each lookup falls back to an empty/zero value when it fails
        val subscriptions = runCatching { repo.packageStore.loadPackages(false) }
            .getOrDefault(emptyList())
            .count { it.enabled }
        val devices = runCatching { repo.deviceStore.loadDevices(false).size }.getOrDefault(0)
        val storageUsed = runCatching { repo.storage.usedBytes() }.getOrDefault(0L)

        // Field names don't match their sources: connectedDevices gets the enabled-package count,
        // connectedIps gets the device count, and isLegacy gets the connection flag.
        owner.stateFlow.update { oldState ->
            oldState.copy(
                version = "1.9.1 \u00b7 0c15cae7" + " (10901)",
                systemInfo = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})",
                deviceInfo = "${Build.MANUFACTURER} ${Build.MODEL}",
                connectedDevices = subscriptions,
                connectedIps = devices,
                elapsedSeconds = repo.deviceStore.elapsedSeconds(),
                storageUsed = storageUsed,
                translationState = update.name,
                isLegacy = connected,
                connectionMode = mode.type.name,
            )
        }
    }
}
