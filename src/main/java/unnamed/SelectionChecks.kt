/*
 * Tells whether a result is a Selected with HIGH confidence; any other result gives false.
 */
package unnamed

object SelectionChecks {
    /** A choice is settled when it names a file with HIGH confidence. */
    @JvmStatic
    fun isSettled(result: SelectionResult): Boolean = result is Selected && result.confidence == Confidence.HIGH
}
