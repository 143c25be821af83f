package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** R8 name for kotlinx.coroutines' builders; O is withContext. */
object CoroutineBuilders {
    @JvmStatic
    suspend fun <T> O(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** withContext(context, block), called with the caller's continuation. */
    @JvmStatic
    fun O(context: CoroutineContext, block: SuspendCall, continuation: kotlin.coroutines.Continuation<*>): Any? =
        handOn(continuation) { withContext(context, asScopeBlock(block)) }

    /** launch(context, start, block) with the defaults mask leaves (1 the context, 2 the start). */
    @JvmStatic
    fun E(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: SuspendCall, mask: Int): kotlinx.coroutines.Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        ) { asScopeBlock(block)(this) }
}
