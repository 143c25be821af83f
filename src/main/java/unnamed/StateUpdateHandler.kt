/*
 * Applies values collected from flows to ModuleInstallViewModel, depending on the mode byte fixed
 * at construction. Mode 0 sets the refreshing flag, mode 1 copies a full install-list snapshot
 * into the state, and mode 2 refreshes and then conditionally sets a message. Mode 3 refreshes,
 * mode 4 posts a deferred settings action, and any other mode sets the message directly. Each
 * value is cast to the type its mode expects, so a mismatched value throws ClassCastException.
 */
package unnamed

import io.github.quatetix.lspstore.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateUpdateHandler(private val viewModel: ModuleInstallViewModel, private val mode: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                val refreshing = value as Boolean
                viewModel.stateFlow.update { it.copy(isRefreshing = refreshing) }
            }
            1.toByte() -> {
                val data = value as InstallListState
                // installedMap is assigned before stateFlow changes, so it already matches the
                // new items once the update lands.
                viewModel.installedMap = data.moduleMap
                // Every snapshot clears isLoading and replaces all listed fields at once, so
                // observers never see a half-applied list.
                viewModel.stateFlow.update {
                    it.copy(
                        isLoading = false,
                        updates = data.updates,
                        pendingInstalls = data.pending,
                        upToDate = data.upToDate,
                        unknown = data.unknown,
                        repoPackageByInstalled = data.repoPackageByInstalled,
                        repoModulesByInstalled = data.repoModules,
                        installedCount = data.installedCount,
                        preReleases = data.preReleases,
                        preReleaseCapable = data.preReleaseCapable,
                        ignoredUpdates = data.ignoredUpdates,
                        variantStates = data.variantStates,
                        refreshTick = data.revision,
                    )
                }
            }
            2.toByte() -> showMessage(value as String)
            3.toByte() -> {
                val pkg = value as String
                viewModel.refresh()
            }
            4.toByte() -> {
                val result = value as Map<*, *>
                val store = viewModel.settingsStore
                // The map is not applied in this collector. It is queued on the settings store's
                // queue as a DeferredAction with code 18.
                store.queue.post(DeferredAction(result, store, 18.toByte()))
            }
            else -> {
                val msg = value as String
                viewModel.stateFlow.update { it.copy(message = msg) }
            }
        }
    }

    /**
     * Mode 2 routes here, so each string it receives causes a refresh first.
     */
    suspend fun showMessage(msg: String) {
        // refresh runs before the message check, which reads batchRunning from the state current
        // at that moment.
        viewModel.refresh()
        // Only replace the message while no install is running
        viewModel.stateFlow.update {
            it.copy(
                message = if (!it.batchRunning) viewModel.component.context.getString(R.string.batch_update_running) else it.message
            )
        }
    }
}
