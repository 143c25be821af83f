package unnamed

/** The chosen APK file, the reasons for it and how sure the choice is. */
data class Selected(val file: ApkEntry, val reasons: List<*>, val confidence: Confidence) : SelectionResult
