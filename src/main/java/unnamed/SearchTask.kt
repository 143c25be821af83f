package unnamed

import kotlin.coroutines.Continuation

/** Reloads the hidden keywords of the keyword view model. */
class SearchTask(
    @JvmField val viewModel: ModuleSearchViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { viewModel.refresh() }
}
