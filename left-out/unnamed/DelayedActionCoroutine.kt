/*
 * Wraps a suspend action as a coroutine body that, when run, passes the stored target and the
 * cancellation signal's value, wrapped in a SignalValue, to that action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [action] with the signal's current value; all variants share the same body.
 */
class DelayedActionCoroutine(
    private val action: suspend (ActionTarget, SignalValue) -> Unit,
    private val usePreferences: ActionTarget,
    private val cancellationSignal: SignalState,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused, and the signal is read each time the body runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> action(usePreferences, SignalValue(cancellationSignal.value))
            1 -> action(usePreferences, SignalValue(cancellationSignal.value))
            else -> action(usePreferences, SignalValue(cancellationSignal.value))
        }
    }
}
