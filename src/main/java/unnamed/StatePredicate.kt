/*
 * Returns true for null, or for a DownloadState whose status DownloadStates.isFinished accepts.
 * Any other non-null value fails the cast.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Matches a download state that is gone (null) or finished: what a wait for a download ends on. */
class StatePredicate(
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val arity: Int
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean =
        state == null || DownloadStates.isFinished((state as DownloadState).status)
}
