// Stand-in: a task for TaskDispatchQueue's queue.
package unnamed

fun interface dn3 {
    fun run()
}
