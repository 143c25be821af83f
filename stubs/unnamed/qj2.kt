// Stand-in: a check helper; w fails when a task was not taken.
package unnamed

object qj2 {
    @JvmStatic
    fun w(taken: Boolean) {
        check(taken) { "task not taken" }
    }
}
