package unnamed

import kotlin.coroutines.Continuation

/** Stand-in: CoroutineTask kind 17's sync of a tracker after new observers came: clears its need-to-sync flag. */
class TrackerSyncBlock(@JvmField val tracker: InvalidationTracker, completion: Continuation<*>?, @JvmField val kind: Int) : SuspendCall {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        tracker.observed.needsSync = false
        return Unit
    }
}
