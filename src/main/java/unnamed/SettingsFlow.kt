/*
 * Hands out the settings' mutable state flow as read-only through state, while Settings writes
 * into mutable directly.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The settings as a state flow: the current values, and each change as it is stored. */
class SettingsFlow(@JvmField val mutable: MutableStateFlow<Preferences>) {
    val state: StateFlow<Preferences>
        get() = mutable
}
