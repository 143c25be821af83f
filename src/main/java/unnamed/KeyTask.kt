/*
 * Removes one download by key: it stops the download, takes its entry out of the registry and
 * deletes the file the entry's state points to.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Clears one download: cancels it if it still runs, drops its state and deletes its file. */
class KeyTask(
    @JvmField val key: String,
    @JvmField val downloader: ApkDownloader,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        downloader.cancelDownload(key)
        val registry = downloader.registry as DownloadRegistry
        // Reading the entry and removing it happen under the registry's lock, so no other holder
        // of that lock sees the entry between the two steps.
        val state = synchronized(registry) {
            val entry = registry.entries[key]
            registry.remove(key)
            entry?.state
        }
        // A key with no entry, or a state with no file, deletes nothing; the delete runs after the
        // lock is released.
        state?.file?.delete()
    }
}
