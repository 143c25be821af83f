package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** androidx.work's ListenableFuture.await() as kind 18 calls it (await), with the caller's continuation. */
object FutureAwait {
    @JvmStatic
    fun await(future: ExecutorFuture, worker: ListenableWorker, continuation: Continuation<*>): Any? = handOn(continuation) {
        if (future.g.isDone()) {
            Futures.getDone(future)
        } else {
            // No cancellation handler is set here, unlike androidx.work's await, which cancels the
            // future when the caller is cancelled.
            suspendCancellableCoroutine { resume ->
                future.g.a(Runnable { resume.resumeWith(runCatching { Futures.getDone(future) }) }, DirectExecutor.INSTANCE)
            }
        }
    }
}
