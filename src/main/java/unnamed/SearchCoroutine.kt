package unnamed

import kotlin.coroutines.Continuation

/** Adds a checked keyword to the keyword view model. */
class SearchCoroutine(
    @JvmField val viewModel: ModuleSearchViewModel,
    @JvmField val keyword: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { viewModel.add(keyword) }
}
