package unnamed

/** No APK could be chosen, and why. */
data class NoSelection(val reason: Reason) : SelectionResult
