// Stand-in: a check helper; w fails when a task was not taken.
package unnamed

object qj2 {
    /** String concatenation a + b + c, as the code calls it. */
    @JvmStatic
    fun j(a: String, b: Any?, c: String): String = a + b + c

    @JvmStatic
    fun w(taken: Boolean) {
        check(taken) { "task not taken" }
    }
}
