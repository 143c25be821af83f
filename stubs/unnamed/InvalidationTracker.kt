package unnamed

import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the database's table tracker (Room's InvalidationTracker) CoroutineTask kind 17
 * observes: the database, the observer counts per table (observed) and the invalidated table ids.
 */
class InvalidationTracker(@JvmField val database: WorkDatabase_Impl, tableCount: Int) {
    @JvmField
    val observed = Observed(tableCount)

    @JvmField
    val invalidated = MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 64)

    /** Observer counts per table id (counts) under a lock; needsSync is set when the counts need a sync. */
    class Observed(tableCount: Int) {
        @JvmField
        val lock: Any = ReentrantLock()

        @JvmField
        val counts: Any = LongArray(tableCount)

        @JvmField
        var needsSync = false
    }
}

/** Flow.collect(collector) under the name b, called with the caller's continuation. */
fun MutableSharedFlow<Any?>.b(collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    collect(collector, continuation)
