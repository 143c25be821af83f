// Stand-in: a task queue (ConnectivityHolder kind 24): enqueue adds a task and says whether it was taken.
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

class TaskDispatchQueue {
    @JvmField
    val tasks = ConcurrentLinkedQueue<QueuedTask>()

    fun enqueue(task: QueuedTask): Boolean = tasks.add(task)
}
