package unnamed

import kotlinx.coroutines.flow.update

/**
 * mode selects the branch and the cast applied to value. A value of another type makes that cast
 * throw ClassCastException.
 */
class StateUpdateHandler(private val viewModel: ModuleInstallViewModel, private val mode: Byte) : Converter {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                val refreshing = value as Boolean
                viewModel.installFlow.update { it.copy(isRefreshing = refreshing) }
            }
            1.toByte() -> {
                val data = value as InstallStore
                // installedMap is assigned before installFlow changes, so it already matches the
                // new items once the update lands.
                viewModel.installedMap = data.installedMap
                viewModel.installFlow.update {
                    it.copy(
                        items = data.items,
                        installedItems = data.installedItems,
                        updatableItems = data.updatableItems,
                        pendingItems = data.pendingItems,
                        versionMap = data.versionMap,
                        statusMap = data.statusMap,
                        installedCount = data.installedCount,
                        selectedIds = data.selectedIds,
                        busyIds = data.busyIds,
                        enabledIds = data.enabledIds,
                        progressMap = data.progressMap,
                        totalCount = data.totalCount,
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
                // The action is handed to the store's queue instead of run here, so emit can
                // return before it executes.
                store.queue.post(DeferredAction(result, store, 18.toByte()))
            }
            else -> {
                val msg = value as String
                viewModel.installFlow.update { it.copy(message = msg) }
            }
        }
    }

    suspend fun showMessage(msg: String) {
        // refresh runs before the message check, which reads isInstalling from the state current
        // at that moment.
        viewModel.refresh()
        // Only replace the message while no install is running
        viewModel.installFlow.update {
            it.copy(
                message = if (!it.isInstalling) viewModel.app.context.getString(R.string.batch_start) else it.message
            )
        }
    }
}
