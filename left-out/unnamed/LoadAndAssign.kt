/*
 * Holds coroutine helpers. assignAfterDelay waits the settle delay, sends the selection and then
 * stores it in the primary or secondary slot.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal suspend fun assignAfterDelay(
    channel: SelectionChannel,
    selection: Selection,
    secondary: Boolean,
    target: ScreenState,
) {
    delay(UiTimings.settleDelay)
    channel.send(selection)
    if (secondary) {
        target.secondarySelection = selection
    } else {
        target.primarySelection = selection
    }
}

internal suspend fun LoadAndAssign(
    path: CoroutineScope,
    source: ModuleSource,
    matrix: Boolean,
    res: suspend (List<NavItem>) -> Unit,
) {
    val list = try {
        source.loader.load(matrix)
    } catch (e: CancellationException) {
        throw e
    } catch (ex: Exception) {
        return
    }
    // Throws if the scope was cancelled during loading, so res is not called then.
    path.ensureActive()
    res(list)
}
