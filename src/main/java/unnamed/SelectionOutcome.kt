package unnamed

/** A choice with the details it used (by file name) and every candidate, best first. */
data class SelectionOutcome(val result: SelectionResult, val details: Map<*, *>, val candidates: List<*>)
