/*
 * Installs the rows of one batch in turn, each inside its own coroutineScope whose Job is filed
 * under the package id in the jobs map taken from store.store. Once a row's scope ends, the job is
 * dropped and the row leaves rowStates in the view model's state flow. The batch compares
 * flow.attempt with its own attempt before every row and again at the end. A batch that is no
 * longer current therefore stops early and never clears flow.job, flow.store or batch fields that
 * a newer batch owns.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * One "update all" batch: each update in turn goes through the install request job (release pick,
 * download, install), its row leaving the queue as it is handed on. A batch whose attempt number
 * is no longer the flow's (cancelled or replaced) stops and leaves the state alone.
 */
class InstallCoroutine(
    @JvmField val flow: InstallFlow,
    @JvmField val updates: List<*>,
    @JvmField val store: StoreManager,
    @JvmField val attempt: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /** Runs the batch in the launched coroutine (scope, then the coroutine's continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? = handOn(completion as Continuation<*>) { run() }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        val viewModel = flow.owner.viewModel
        val jobs = store.store as ConcurrentHashMap<String, WorkJob>
        for (update in updates) {
            // The check runs between rows, never inside one, so a row already under way still runs
            // to its end before a stale batch stops.
            if (flow.attempt != attempt) return Unit
            val row = update as UpdateNode
            val id = row.repoPackage.id
            // The install request offers the row's version of the module's entry.
            val node = Node(row.version, row.repoPackage, row.repoPackage)
            coroutineScope {
                // This is the scope's own job, so cancelling the stored job stops this row's
                // install and what it launched; coroutineScope waits for all of it before the row
                // is removed.
                coroutineContext[Job]?.let { jobs[id] = it }
                InstallTargetJob(viewModel.installOwner, id, node).invoke(this)
            }
            jobs.remove(id)
            viewModel.stateFlow.update {
                // Mask 4128767 also sets the batch flag and batch size bits that 3342335 leaves
                // clear, so this copy changes only the row map, which now lacks id.
                InstalledUiState.copy(it, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, it.rowStates - id, null, false, 0, null, 0, 4128767)
            }
        }
        if (flow.attempt == attempt) {
            flow.job = null
            flow.store = null
            // Mask 3342335 keeps all but the row map, the batch flag and the batch size (the runs'
            // messages stay).
            viewModel.stateFlow.update {
                InstalledUiState.copy(it, false, false, null, null, null, null, null, null, null, 0, false, null, null, null, null, null, it.rowStates, null, false, 0, null, 0, 3342335)
            }
        }
        return Unit
    }
}
