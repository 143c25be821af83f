package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The session's write coroutine (kind 17, the only kind this version starts): hands each state of
 * the state feed, the current one first, to the controller until the scope is cancelled.
 */
class WriteCoroutine(
    @JvmField val controller: SessionController,
    @JvmField val states: StateFeed,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        states.collect { controller.write(it) }
    }
}
