// Stand-in: OkHttp's RealConnectionPool: its pooled connections (d) and the queue of its clean-up task (b).
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

class bm0(@JvmField val taskRunner: TaskRunner) {
    @JvmField
    val b: Any = TaskQueue()

    @JvmField
    val d: ConcurrentLinkedQueue<kx2> = ConcurrentLinkedQueue()
}
