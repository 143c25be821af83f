// Stand-in for the suspend lambda a holder runs on the IO dispatcher: it runs the read and wraps
// its value in an ReadResult.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IoReadLambda(
    @JvmField val read: BlockingRead,
    @JvmField val holder: StateHolder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ReadResult(read.read())
}
