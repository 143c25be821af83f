// Stand-in until the first-commit src/main/java/unnamed/CoroutineTask.kt (still in
// pending-sources.txt) compiles: only the constructor and the kinds SwitchTask launches (1, 5, 6),
// each reloading its owner as that file's kinds do. Delete this file when that one comes in.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend lambdas sharing one class; kind picks the body: 1 runs an ItemCallbackHolder's action,
 * 5 loads a ReleaseDetailViewModel, 6 refreshes an ItemController.
 */
class CoroutineTask(
    @JvmField val receiver: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the body in the launched coroutine (scope, then the coroutine's continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    suspend fun run(): Any? {
        when (kind.toInt()) {
            1 -> (receiver as ItemCallbackHolder).action()
            5 -> (receiver as ReleaseDetailViewModel).load()
            else -> (receiver as ItemController).refresh()
        }
        return Unit
    }
}
