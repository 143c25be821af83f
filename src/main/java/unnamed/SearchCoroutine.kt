package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Adds a checked keyword to the keyword view model. */
class SearchCoroutine(
    @JvmField val viewModel: ModuleSearchViewModel,
    @JvmField val keyword: String,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { viewModel.add(keyword) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
