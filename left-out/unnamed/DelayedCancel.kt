/*
 * Waits timeMillis in total, then fails the handler's pending pointer awaiter, if any, with a
 * timeout cancellation carrying timeMillis.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.delay

internal suspend fun DelayedCancel(
    timeMillis: Long,
    handler: PointerEventHandlerCoroutine<*>,
) {
    delay(timeMillis - 8L)
    delay(8L)
    handler.pointerAwaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
}
