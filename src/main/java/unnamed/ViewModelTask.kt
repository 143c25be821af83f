package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The install view model's long-running tasks, by kind: 0 shows the installed-module read as the
 * list's refresh flag; 1 publishes the container's installed list; 6 refreshes the module index
 * once; the other kinds keep the installed variants to the modules still installed.
 */
class ViewModelTask(
    @JvmField val viewModel: ModuleInstallViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    suspend fun run(): Any? {
        val vm = viewModel
        when (kind) {
            0 -> vm.settings.holder.collect { refreshing ->
                vm.listState.value = (vm.listState.value as ListUiState).copy(isRefreshing = refreshing)
            }
            1 -> vm.component.installed.collect { vm.installedModules.value = it }
            6 -> vm.component.indexRepo.refresh()
            else -> vm.installedModules.collect { installed ->
                val names = (installed as List<*>).mapNotNull { (it as? InstalledModule)?.packageName }.toSet()
                vm.store.installedVariants.value = vm.store.installedVariants.value.filterKeys { it in names }
            }
        }
        return Unit
    }
}
