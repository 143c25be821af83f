package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the suspend lambdas the code writes out by hand: the subclass keeps its label and
 * captured values in fields, invoke builds a fresh copy through create and runs invokeSuspend on
 * it. resumeWith re-enters invokeSuspend after a suspension, on the context's dispatcher, and hands
 * the final outcome (value or failure) on to the completion, as kotlin's own suspend lambdas do.
 */
abstract class SuspendBlock(
    override val arity: Int,
    completion: Continuation<*>?,
) : Continuation<Any?>, FunctionBase<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    /** Runs the body from the current label with the value (or failed Result) it resumes with. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** Builds a fresh copy of this lambda bound to completion and the receiver value. */
    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation, Object) has not been overridden")

    /** Builds a fresh copy of a lambda without a receiver, bound to completion. */
    open fun create(completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion!!.context

    /**
     * A body resumed by a suspension point resumes on its dispatcher: kotlinx.coroutines only
     * intercepts kotlin's own frames, so this one asks the dispatcher itself.
     */
    override fun resumeWith(result: Result<Any?>) {
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(result) })
        } else {
            resumeHere(result)
        }
    }

    private fun resumeHere(result: Result<Any?>) {
        // invokeSuspend takes the value, or kotlin's failure box that throwOnFailure rethrows.
        val failure = result.exceptionOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(if (failure != null) ResultChecks.failure(failure) else result.getOrNull())
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Passes the outcome on by a nested resumeWith, where kotlin's own continuation base
        // unrolls the chain of completions in a loop and releases intercepted continuations first.
        completion!!.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
