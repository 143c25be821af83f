// Stand-ins for the names Ktor's request-lifecycle and call-validator code gives kotlinx.coroutines
// and its own types (TaskFailureHandler): each hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** A request's job, a child of the job it is given (kotlinx's Job(parent)). */
class ChildJob(parent: Job?) : ParentJob(parent) {
    /** Completes the job as failed with the state's cause. */
    fun completeWith(state: FailedState): Boolean = completeExceptionally(state.cause!!)

    /** Completes the job normally (it then waits for its children). */
    fun finish(): Boolean = complete()
}

/** What holds the job of the request running now (Ktor's request builder executionContext). */
class JobHolder(@JvmField var currentJob: Job?)

/** The owner of the client scope whose job a request's job is attached to. */
interface ScopeOwner {
    val scope: Scope

    interface Scope {
        val context: CoroutineContext
    }
}

/** The context key of the job (kotlinx's Job.Key). */
object ContextKeys {
    @JvmField
    val job: CoroutineContext.Key<Job> = Job
}

/**
 * A completion handler linking two jobs: kind 23 cancels target (a Job) when the job it watches
 * fails or is cancelled; kind 24 disposes target (a DisposableHandle) when the job completes.
 */
class CompletionLink(@JvmField val target: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            23 -> if (cause != null) (target as Job).cancel(kotlinx.coroutines.CancellationException(cause.message))
            else -> (target as DisposableHandle).dispose()
        }
    }
}

/** The request a call validator's failure handlers get (Ktor's HttpRequest). */
interface ErrorSink

/** Ktor's call validator: hands a failure to each of its handlers in order. */
object FailureHandlers {
    @JvmStatic
    suspend fun dispatch(handlers: List<*>, cause: Throwable, request: ErrorSink) {
        for (handler in handlers) {
            @Suppress("UNCHECKED_CAST")
            (handler as suspend (Throwable, ErrorSink) -> Unit)(cause, request)
        }
    }
}
