package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// How a hand-written state machine calls a suspend function: it passes itself as the
// continuation and gets the value, or COROUTINE_SUSPENDED and a later resume.

/** Runs block with continuation as its caller: its value, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun handOn(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** A suspend lambda object (receiver, continuation) as the suspend block kotlinx.coroutines takes. */
@Suppress("UNCHECKED_CAST")
fun asScopeBlock(block: Function2<*, *, *>): suspend CoroutineScope.() -> Any? = block as suspend CoroutineScope.() -> Any?

/** MutableStateFlow.compareAndSet under its short name. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.h(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** CoroutineScope.coroutineContext under its short name. */
fun CoroutineScope.b(): CoroutineContext = coroutineContext

/** CoroutineContext.plus under its short name. */
fun CoroutineContext.u(other: CoroutineContext): CoroutineContext = this + other

/** CoroutineContext.get under its short name. */
fun <E : CoroutineContext.Element> CoroutineContext.z(key: CoroutineContext.Key<E>): E? = this[key]

/** Job.join, called with the caller's continuation. */
fun Job.T(continuation: Continuation<*>): Any? = handOn(continuation) { join() }

/** Job.cancel(cause). */
fun Job.h(cause: CancellationException?) = cancel(cause)

/** Job.isActive. */
fun Job.c(): Boolean = isActive

/** Job.getCancellationException. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun Job.D(): CancellationException = getCancellationException()
