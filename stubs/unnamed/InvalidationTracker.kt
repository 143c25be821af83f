package unnamed

import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the database's table tracker (Room's InvalidationTracker) CoroutineTask kind 17
 * observes: the database (a), the observer counts per table (h) and the invalidated table ids (i).
 */
class InvalidationTracker(@JvmField val a: WorkDatabase_Impl, tableCount: Int) {
    @JvmField
    val h = Observed(tableCount)

    @JvmField
    val i = MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 64)

    /** Observer counts per table id (d) under a lock (b); a is set when the counts need a sync. */
    class Observed(tableCount: Int) {
        @JvmField
        val b: Any = ReentrantLock()

        @JvmField
        val d: Any = LongArray(tableCount)

        @JvmField
        var a = false
    }
}

/** Flow.collect(collector) under the name b, called with the caller's continuation. */
fun MutableSharedFlow<Any?>.b(collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    collect(collector, continuation)
