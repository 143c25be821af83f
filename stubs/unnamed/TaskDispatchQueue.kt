// Stand-in: a task queue (ConnectivityHolder kind 24): enqueue adds a task and says whether it was taken.
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

class TaskDispatchQueue {
    @JvmField
    val tasks = ConcurrentLinkedQueue<dn3>()

    fun enqueue(task: dn3): Boolean = tasks.add(task)
}
