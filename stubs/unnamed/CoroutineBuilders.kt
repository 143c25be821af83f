package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** R8 name for kotlinx.coroutines' builders withContext and launch, as the state machines call them. */
object CoroutineBuilders {
    /** withContext(context, block), called with the caller's continuation. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: SuspendCall, continuation: kotlin.coroutines.Continuation<*>): Any? =
        handOn(continuation) { withContext(context, asScopeBlock(block)) }

    /** launch(context, start, block) with the defaults mask leaves (1 the context, 2 the start). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: SuspendCall, mask: Int): kotlinx.coroutines.Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        ) { asScopeBlock(block)(this) }
}
