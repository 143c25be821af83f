/*
 * Uses kind to pick the job: zero saves the given list through the owner's container and then
 * submits it to modulesState; any other kind treats the value as a key and clears that repository
 * flag.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class BatchTranslateJob(
    private val kind: Byte,
    private val owner: ModuleInstallViewModel
) {
    suspend operator fun invoke(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val markers = value as List<*>
                owner.container.saveModules(markers)
                // The save has already run, but a job cancelled at this point never submits the
                // list.
                coroutineContext.ensureActive()
                owner.modulesState.submit(markers)
            }

            else -> {
                val kind = value as String
                owner.repository.setFlag(kind, false, null)
             }
        }
    }
}
