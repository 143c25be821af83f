package unnamed

import io.github.quatetix.lspstore.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** A module list screen: loads the modules of the module index (the cached list first). */
class ReleaseDetailViewModel(@JvmField val container: ModuleSyncManager) : ViewModel() {
    @JvmField
    val stateFlow = MutableStateFlow(ReleaseDetailState(true, null, emptyList<Any?>(), false, null, "", emptyList<Any?>(), null))

    @JvmField
    var job: CancellableJob? = null

    /** Loads the list; loading shows only while no modules are shown yet, and a failure is shown as the error. */
    suspend fun load() {
        stateFlow.update { ReleaseDetailState.`copy$default`(it, it.items.isEmpty(), null, null, false, null, null, null, null, 252) }
        try {
            val items = container.indexRepo.loadModulesWithCache(false)
            stateFlow.update { ReleaseDetailState.`copy$default`(it, false, null, items, false, null, null, null, null, 250) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error = container.context.getString(R.string.error_loading_modules)
            stateFlow.update { ReleaseDetailState.`copy$default`(it, false, error, null, false, null, null, null, null, 252) }
        }
    }
}
