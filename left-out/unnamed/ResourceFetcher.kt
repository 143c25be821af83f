/*
 * Runs one download request inside a coroutine. It registers the coroutine's job in the store
 * under the request key, downloads to a path, caches and watches that path, then hands
 * installation to an InstallStep on the scheduler's executor. Failures and cancellations are
 * reported to the listener. The finally block releases the handle and deletes the file unless the
 * shared handled flag is set, then unregisters the job.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ResourceFetcher(
    private val store: StoreManager,
    private val request: String,
    private val scheduler: Dispatcher,
    private val source: ModuleIndexSource,
    private val listener: (String, Any) -> Unit,
    private val cache: ConcurrentHashMap<String, Any>,
    private val headers: (Any?) -> Unit,
    private val sinks: Map<String, Any>,
    private val callback: CloseHelper,
    private val pending: List<Any>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val release = scheduler.onRelease
        val downloader = scheduler.downloader
        val job = scope.coroutineContext[Job]
        if (job != null) {
            store.jobs[request] = job
            // A request already marked cancelled has its job cancelled at once, so the coroutine
            // ends at its next suspension point.
            if (store.cancelledIds.contains(request)) {
                job.cancel(null)
            }
        }

        val handle = Ref.ObjectRef<Subscription>()
        val handled = Ref.BooleanRef()
        var path: String? = null
        try {
            // This check runs before any download starts, so a cancelled request never creates a
            // file.
            if (store.isCancelled(request)) {
                Dispatcher.notifyCancelled(listener, request)
                return
            }
            path = downloader.download(request, source.config.path)
            // A null path means there is no file to delete, so the request is marked handled after
            // state 13 is reported.
            if (path == null) {
                listener(request, StateUpdate(13.toByte()))
                handled.element = true
                return
            }
            cache[request] = path
            downloader.watch(StoreAction(store, request, 7.toByte()), path)
            // The same handled flag and handle reference go into InstallStep, so the finally block
            // acts on whatever values they hold when it runs.
            scheduler.executor.execute(
                InstallStep(store, request, listener, scheduler, path, source, headers, sinks, handled, callback, handle, pending, null)
            )
        } catch (e: CancellationException) {
            // Cancellation is always rethrown. The listener is told only when the store also marks
            // the request cancelled.
            if (store.isCancelled(request)) {
                Dispatcher.notifyCancelled(listener, request)
            }
            throw e
        } catch (e: Throwable) {
            // Any other error is swallowed. It is reported as a cancellation if the store says so,
            // and otherwise as a DOWNLOAD-phase failure plus state 14.
            if (store.isCancelled(request)) {
                Dispatcher.notifyCancelled(listener, request)
            } else {
                Dispatcher.reportFailure(pending, source, Phase.DOWNLOAD, e.message)
                listener(request, StateUpdate(14.toByte()))
            }
        } finally {
            // Clean up unless the result was already handed off
            if (!handled.element) {
                handle.element?.let { release(it) }
                if (path != null) {
                    downloader.delete(path)
                }
            }
            // This runs on every exit, including both early returns, so no finished request stays
            // in the job map.
            if (job != null) {
                store.removeJob(request, job)
            }
        }
    }
}
