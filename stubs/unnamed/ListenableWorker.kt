package unnamed

import androidx.work.WorkerParameters

/**
 * Stand-in for androidx.work's ListenableWorker as CoroutineTask kind 18 reads it: getForegroundInfoAsync() gives its
 * foreground info as a future (ExecutorFuture), params its parameters (id, the work id).
 */
open class ListenableWorker(parameters: WorkerParameters) {
    @JvmField
    val params = Params(parameters)

    /** The worker's foreground notification (an ForegroundInfo), or a future completed with null when it has none. */
    open fun getForegroundInfoAsync(): ExecutorFuture = ExecutorFuture.completed(null)

    class Params(@JvmField val parameters: WorkerParameters) {
        @JvmField
        val id: java.util.UUID = parameters.id
    }
}
