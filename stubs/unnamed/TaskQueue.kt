// Stand-in: OkHttp's TaskQueue: scheduled tasks; cancelAll() cancels them all.
package unnamed

class TaskQueue {
    @JvmField
    val tasks: MutableList<Runnable> = ArrayList()

    fun cancelAll() {
        // Drops every task, where OkHttp's cancelAll keeps those that are not cancelable.
        synchronized(this) { tasks.clear() }
    }
}
