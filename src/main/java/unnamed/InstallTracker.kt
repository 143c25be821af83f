package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The install runs under way, by id; the main activity looks for those waiting for the user to confirm. */
class InstallTracker {
    @JvmField
    val runs = MutableValueFlow(MutableStateFlow(emptyMap<String, Any>()))
}
