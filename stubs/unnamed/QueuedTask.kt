// Stand-in: a task for TaskDispatchQueue's queue.
package unnamed

fun interface QueuedTask {
    fun run()
}
