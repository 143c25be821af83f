/*
 * Adapts ModuleCache work to two suspend call shapes: read(entry) and invoke(scope) both go
 * through run. run builds a fresh ContinuationWorker from the cache, the value and the kind
 * narrowed to a byte, and runs it with the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * ModuleCache's jobs that ContinuationWorker carries out under the same kind: 8 reads an entry out
 * of a whole archive held in [value] (a ByteArray), 9 writes the map in [value] to the cache file.
 */
class CacheTask(
    @JvmField val cache: ModuleCache,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : EntryReader, suspend (CoroutineScope) -> Any? {

    override suspend fun read(entry: ArchiveEntry): ByteArray? = run(entry) as ByteArray?

    override suspend fun invoke(scope: CoroutineScope): Any? = run(scope)

    /**
     * No interception happens, so the worker's result or the suspension marker returns straight to
     * the suspended caller.
     */
    private suspend fun run(input: Any?): Any? = suspendCoroutineUninterceptedOrReturn { completion ->
        ContinuationWorker(cache, value, null, kind.toByte()).invoke(input, completion)
    }
}
