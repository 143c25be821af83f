package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** androidx.work's ListenableFuture.await() as kind 18 calls it (a), with the caller's continuation. */
object nb4 {
    @JvmStatic
    fun a(future: ww1, worker: cx1, continuation: Continuation<*>): Any? = handOn(continuation) {
        if (future.g.isDone()) {
            g1.f(future)
        } else {
            suspendCancellableCoroutine { resume ->
                future.g.a(Runnable { resume.resumeWith(runCatching { g1.f(future) }) }, ig0.INSTANCE)
            }
        }
    }
}
