/*
 * Wraps a reload of the installed modules as a coroutine body the launcher can start.
 */
package unnamed

import kotlin.coroutines.Continuation

/** After an action on a module's detail: reloads the installed modules. */
class DetailActionLambda(
    @JvmField val viewModel: ModuleInstallViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the task in the launched coroutine (scope, then the coroutine's continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { run() }

    /**
     * Whatever reloadInstalledNow returns becomes the coroutine's result.
     */
    suspend fun run(): Any? = viewModel.reloadInstalledNow()
}
