package unnamed

/** The outcome of choosing an APK: Selected names the file, NoSelection says why none. */
sealed interface SelectionResult
