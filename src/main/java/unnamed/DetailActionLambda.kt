package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** After an action on a module's detail: reloads the installed modules. */
class DetailActionLambda(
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

    suspend fun run(): Any? = viewModel.reloadInstalledNow()
}
