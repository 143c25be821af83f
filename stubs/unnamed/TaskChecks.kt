// Stand-in: a check helper; checkTaken fails when a task was not taken.
package unnamed

object TaskChecks {
    /** String concatenation a + b + c, as the code calls it. */
    @JvmStatic
    fun concat(a: String, b: Any?, c: String): String = a + b + c

    @JvmStatic
    fun checkTaken(taken: Boolean) {
        check(taken) { "task not taken" }
    }
}
