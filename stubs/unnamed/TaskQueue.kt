// Stand-in: OkHttp's TaskQueue: scheduled tasks; a() cancels them all.
package unnamed

class TaskQueue {
    @JvmField
    val tasks: MutableList<Runnable> = ArrayList()

    fun a() {
        synchronized(this) { tasks.clear() }
    }
}
