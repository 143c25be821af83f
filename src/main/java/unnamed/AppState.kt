/*
 * Container-held UI state, namely the main screen's foreground flag, which starts false.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide UI state the container keeps: whether the main screen is in the foreground. */
class AppState {
    @JvmField
    val foreground = ForegroundState()
}

/** visible is true between the main activity's onResume and onPause. */
class ForegroundState {
    @JvmField
    val visible = MutableValueFlow(MutableStateFlow(false))
}
