package unnamed

import androidx.work.WorkerParameters

/**
 * Stand-in for androidx.work's ListenableWorker as CoroutineTask kind 18 reads it: a() gives its
 * foreground info as a future (ExecutorFuture), b its parameters (a, the work id).
 */
open class ListenableWorker(parameters: WorkerParameters) {
    @JvmField
    val b = Params(parameters)

    /** The worker's foreground notification (an ForegroundInfo), or a future completed with null when it has none. */
    open fun a(): ExecutorFuture = ExecutorFuture.completed(null)

    class Params(@JvmField val parameters: WorkerParameters) {
        @JvmField
        val a: java.util.UUID = parameters.id
    }
}
