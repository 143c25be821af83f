/*
 * Collects one of two repository flows for the module list. On every emission it stores the value
 * on the view model and calls applySelection. Each collect suspends until its flow ends or the
 * coroutine is cancelled, so one instance serves exactly one flow.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The module list's collectors, by kind: 0 the installed modules, 1 the aliases (package to the
 * package it stands for). Each value replaces the view model's copy and recomputes which listed
 * modules are installed.
 */
class SuspendLoadLambda(
    @JvmField val viewModel: ReleaseListViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        // Any kind other than 0, not just 1, takes the aliases branch.
        when (kind.toInt()) {
            0 -> vm.repository.installed.collect {
                vm.filteredItems = it
                vm.applySelection()
            }
            else -> vm.repository.aliases.collect {
                vm.filteredById = it
                vm.applySelection()
            }
        }
    }
}
