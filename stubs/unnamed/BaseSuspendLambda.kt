package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The suspend-lambda base (kotlin's SuspendLambda) under the short name merged lambda classes
 * extend: u is the body (invokeSuspend), s makes a fresh copy bound to a completion and the
 * receiver (create), h runs it (invoke), f gives the coroutine's context. The label and the
 * resume through SuspendBlock drive the state machine.
 */
abstract class BaseSuspendLambda(arity: Int, completion: s50?) : SuspendBlock(arity, completion) {
    /** The body, run from the current label with the value it resumes with. */
    abstract fun u(o: Any?): Any?

    /** A fresh copy bound to completion s and receiver n. */
    abstract fun s(s: s50, n: Any?): s50

    /** Starts a fresh copy with receiver o and completion o1. */
    abstract fun h(o: Any?, o1: Any?): Any?

    override fun invokeSuspend(result: Any?): Any? = u(result)

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = s(completion as s50, value)

    /** The coroutine context of the completion. */
    fun f(): CoroutineContext = context

    /** The Function2 entry kotlinx.coroutines calls to start the lambda (receiver, completion). */
    open fun invoke(p1: Any?, p2: Any?): Any? = h(p1, p2)
}
