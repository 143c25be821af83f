package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

/** Invented name for kotlinx.coroutines' coroutineScope as the state machines call it. */
object CoroutineHelpers {
    /** coroutineScope(block), called with the caller's continuation. */
    @JvmStatic
    fun coroutineScope(block: SuspendCall, continuation: kotlin.coroutines.Continuation<*>): Any? = handOn(continuation) { coroutineScope(asScopeBlock(block)) }
}

/** CompletableDeferred.complete under its R8 name. */
fun CompletableDeferred<Any?>.a0(value: Any?): Boolean = complete(value)
