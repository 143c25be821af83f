/*
 * Wraps one call to rebuildPackageList on the captured view model as a suspend block; the
 * coroutine scope it receives is not used.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The skipped-updates list's rebuild (kind 19): merges the view model's current inputs into its rows. */
class RebuildLambda(
    @JvmField val viewModel: AppListViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rebuildPackageList()
    }
}
