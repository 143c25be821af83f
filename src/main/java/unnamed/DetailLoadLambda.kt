/*
 * Adapts the repository's module fetch into a suspending one-argument function.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Loads a module's detail by id from the container's module repository. */
class DetailLoadLambda(@JvmField val viewModel: ModuleInstallViewModel, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    /**
     * A non-String id fails with ClassCastException before any fetch.
     */
    override suspend fun invoke(moduleId: Any?): Any? = viewModel.component.moduleRepository.fetchModule(moduleId as String)
}
