/*
 * Detects a long press from a touch or stylus pointer. After the first down, it waits up to the
 * long-press timeout for an up or cancellation. Only when that wait times out does it launch the
 * handler with a shared pressed flag and then wait for the release. The flag is reset in the
 * finally, whichever way the wait ends.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal suspend fun PointerEventHandlerCoroutine<*>.collectFlow(scope: CoroutineScope, handler: LongPressHandler) {
    val pressed = MutableStateFlow(false)
    val timeout = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    val down = awaitFirstDown(pass = pass)
    // Only touch and stylus pointers can start a long press
    if (down.type != PointerType.Touch && down.type != PointerType.Stylus) return
    try {
        try {
            withTimeout(timeout) {
                waitForUpOrCancellation(pass)
            }
        } catch (_: PointerEventTimeoutCancellationException) {
            // UNDISPATCHED runs onLongPress at once, up to its first suspension, before the
            // release wait starts.
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                handler.onLongPress(pressed)
            }
            // A release after the long press is consumed so it is marked as handled.
            waitForUpOrCancellation(pass)?.consume()
        }
    } finally {
        pressed.value = false
    }
}
