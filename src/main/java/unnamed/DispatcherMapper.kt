/*
 * Unpacks a triple and runs ContinuationWorker's building step on the dispatcher, suspending the
 * caller until it finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Builds the installed list (updates, up to date, unknown) from a snapshot, options and
 * preferences triple, on the given dispatcher (ContinuationWorker's kind 1).
 */
class DispatcherMapper(
    @JvmField val dispatcher: CoroutineDispatcher,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        // Any value other than a Triple fails here with ClassCastException.
        val triple = value as Triple<*, *, *>
        return withContext(dispatcher) {
            // The worker is made with no completion and driven directly; its result is returned
            // through withContext.
            ContinuationWorker(triple.first, triple.second, triple.third, null, 1.toByte()).invokeSuspend(Unit)
        }
    }
}
