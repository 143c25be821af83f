package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines' CancellableContinuationImpl as the code builds it (CancellableContinuationImpl(mode, delegate)): invokeOnCancellation sets
 * the cancellation handler, getResult gives the value when it was resumed already or COROUTINE_SUSPENDED
 * (a later resume then resumes delegate). A cancelled job of the delegate's context runs the handler
 * and resumes with the cancellation.
 */
class CancellableContinuationImpl(mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val state = AtomicReference<Any?>(UNDECIDED)

    override val context: CoroutineContext
        get() = delegate.context

    /** Runs onCancel, and resumes with the cancellation, when the context's job is cancelled before a resume. */
    fun invokeOnCancellation(onCancel: (Throwable?) -> Unit) {
        // Waits for the job to complete rather than start cancelling, as kotlinx does; a second
        // handler is also accepted, where kotlinx throws.
        context[Job]?.invokeOnCompletion { cause ->
            if (cause != null && !resumed()) {
                onCancel(cause)
                resumeWith(Result.failure(cause))
            }
        }
    }

    private fun resumed(): Boolean {
        val current = state.get()
        return current !== UNDECIDED && current !== SUSPENDED
    }

    fun getResult(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        return (state.get() as Result<*>).getOrThrow()
    }

    override fun resumeWith(result: Result<Any?>) {
        while (true) {
            val current = state.get()
            if (current === UNDECIDED) {
                if (state.compareAndSet(UNDECIDED, result)) return
            } else if (current === SUSPENDED) {
                if (state.compareAndSet(SUSPENDED, RESUMED)) {
                    delegate.resumeWith(result)
                }
                return
            } else {
                // A later resume is dropped; kotlinx throws IllegalStateException unless
                // cancelled.
                return
            }
        }
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
        val RESUMED = Any()
    }
}
