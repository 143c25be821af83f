/*
 * Collects the states for key from the downloader's state flow and turns each non-null one into an
 * onProgress call; the coroutine stays in collect until it is cancelled or the flow ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reports each published state of one download to onProgress as (bytes so far, bytes in all). */
class ProgressWatcher(
    @JvmField val downloader: ApkDownloader,
    @JvmField val key: String,
    @JvmField val onProgress: (Long, Long) -> Unit,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null states are skipped, so onProgress never receives made-up numbers.
        EntryFlow(downloader.stateFlow as Flow, key, 0).collect { state ->
            if (state != null) {
                onProgress((state as DownloadState).downloaded, state.total)
            }
        }
    }
}
