/*
 * Runs one load or refresh of the module list and publishes its progress into the view model's
 * state flow. forceRefresh picks which guard is claimed, which state flag is raised and which
 * counter moves. The fetched modules go through toEntry and then setItems before the state is
 * marked idle. Every state change goes through update, a compare-and-set retry loop.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A load (or, forced, a refresh) of the module list from the container's index repository. Only
 * one of each kind runs at a time. The state shows loading or refreshing while it runs; then the
 * list and a bumped load or refresh count, or the failure's message with the list left as it was.
 */
class SuspendActionLambda(
    @JvmField val viewModel: ReleaseListViewModel,
    @JvmField val forceRefresh: Boolean,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val running = if (forceRefresh) vm.refreshState else vm.loadingState
        // A second run of the same kind returns at once while one is going. Because this return
        // comes before the try, finish is only reached by a run that claimed the guard.
        if (!running.tryStart()) return
        try {
            update { ReleaseListState.copy(it, !forceRefresh, forceRefresh, null, null, null, null, null, null, 0, 0, 0, 0x7F8) }
            val modules = vm.repository.indexRepo.loadModulesWithCache(forceRefresh).map { it.toEntry() }
            vm.setItems(modules)
            update {
                // A plain load bumps loadCount and a forced refresh bumps refreshCount. For
                // example, a plain load turns loadCount 2 into 3 and leaves refreshCount
                // unchanged.
                ReleaseListState.copy(it, false, false, null, null, null, null, null, null, 0,
                    if (forceRefresh) it.loadCount else it.loadCount + 1,
                    if (forceRefresh) it.refreshCount + 1 else it.refreshCount, 0x1F8)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine still ends as cancelled, instead
            // of having its message shown as a load error.
            throw e
        } catch (e: Exception) {
            update { ReleaseListState.copy(it, false, false, e.message ?: e.toString(), null, null, null, null, null, 0, 0, 0, 0x7F8) }
        } finally {
            // Runs on success, failure and cancellation alike, so the guard is always released by
            // a run that claimed it.
            running.finish()
        }
    }

    private inline fun update(change: (ReleaseListState) -> ReleaseListState) {
        val flow = viewModel.stateFlow
        while (true) {
            val old = flow.value as ReleaseListState
            // change may run more than once: if another writer replaced the value between the read
            // and compareAndSet, the loop reads again and recomputes.
            if (flow.compareAndSet(old, change(old))) return
        }
    }
}
