package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Reloads the hidden keywords of the keyword view model. */
class SearchTask(
    @JvmField val viewModel: ModuleSearchViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { viewModel.refresh() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
