// Stand-in: a task for y50's queue.
package unnamed

fun interface dn3 {
    fun run()
}
