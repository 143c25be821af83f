/*
 * Runs as a suspend function of a CoroutineScope. invoke returns when the feed's collect returns,
 * and the controller receives each event from inside that collect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The session's init coroutine (kind 0, the only kind this version starts): hands each event of
 * the feed to the controller, in order, until the feed ends or the scope is cancelled.
 */
class InitCoroutine(
    @JvmField val controller: SessionController,
    @JvmField val events: EventFeed,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { controller.onEvent(it) }
    }
}
