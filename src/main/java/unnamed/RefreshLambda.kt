/*
 * Drives one refresh of the install screen through viewModel.listState: it marks the list as
 * refreshing, loads, stores either the items or the error message, and then reloads the installed
 * modules and returns that result, unless the load was cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Loads the module list into the install view model (from the network when forced, else the cache
 * first), then reloads the installed modules; a failed load is shown as the list's error.
 */
class RefreshLambda(
    @JvmField val viewModel: ModuleInstallViewModel,
    @JvmField val force: Boolean,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { run() }

    suspend fun run(): Any? {
        val state = viewModel.listState
        // Clearing error here keeps an earlier failure from showing while the new load runs.
        state.value = (state.value as ListUiState).copy(isRefreshing = true, error = null)
        try {
            val items = viewModel.component.indexRepo.loadModulesWithCache(force)
            state.value = (state.value as ListUiState).copy(items = items, isRefreshing = false)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = (state.value as ListUiState).copy(isRefreshing = false, error = e.message ?: e.toString())
        }
        return viewModel.reloadInstalledNow()
    }
}
