package unnamed

import kotlin.coroutines.Continuation

/** Keeps the install view model's snapshot at the explicit variant preferences of the latest selection state. */
class ViewModelWatcher(
    @JvmField val viewModel: ModuleInstallViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { run() }

    suspend fun run(): Any? {
        viewModel.selectionState.collect { viewModel.snapshot = (it as SelectionUiState).explicitPreferences }
    }
}
