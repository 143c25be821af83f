// Stand-in: OkHttp's RealConnectionPool: its pooled connections and the queue of its clean-up task.
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

class RealConnectionPool(@JvmField val taskRunner: TaskRunner) {
    @JvmField
    val cleanupQueue: Any = TaskQueue()

    @JvmField
    val connections: ConcurrentLinkedQueue<RealConnection> = ConcurrentLinkedQueue()
}
