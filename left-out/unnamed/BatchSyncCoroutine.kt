/*
 * Runs one ItemSyncTask coroutine per node, split by the predicate into two groups that run one
 * after the other, while a BatchCollectorTask coroutine runs beside them. All the tasks get the
 * same shared state: the set, counter, maps, functions and stores from the constructor. Within a
 * group the jobs run concurrently in the given scope. Only after both groups have joined is
 * download closed and the collector awaited, so invoke returns once every launched job has ended.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class BatchSyncCoroutine(val AppInstaller: List<Node>,
                         val name: (Node) -> Boolean,
                         val download: Coroutines2,
                         val listener: SyncListener,
                         val versionCode: StoreManager,
                         val size: InstallStore,
                         val lastModified: Function2<Any?, Any?, Any?>,
                         val url: ConcurrentHashMap.KeySetView<Any, Boolean>,
                         val label: AtomicInteger,
                         val version: List<Any>,
                         val AppInstaller2: ConcurrentHashMap<Any, Any>,
                         val channel: Function1<Any?, Any?>,
                         val timeoutTask: Map<Any, Any>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs beside the per-item jobs until the channel is closed below.
        val backgroundJob = scope.launch(
            block = BatchCollectorTask(download, listener, versionCode, size, lastModified, url, label, version, null)
        )

        // Split the items by the predicate.
        val matched = ArrayList<Node>()
        val others = ArrayList<Node>()
        // Each node lands in exactly one list, and input order is kept within it. An empty input
        // gives two empty groups; both joinAll calls then return at once and the close and join
        // still run.
        AppInstaller.forEach { item ->
            if (name(item)) {
                matched.add(item)
            } else {
                others.add(item)
            }
        }

        // Items the predicate rejected go first, the accepted ones after them.
        others.map { item ->
            scope.launch(block = ItemSyncTask(versionCode, item.info.name, size, item, lastModified,
                AppInstaller2, channel, timeoutTask, download, version, null))
        }.joinAll()

        // This group starts only once joinAll has seen every job of the other group complete.
        matched.map { item ->
            scope.launch(block = ItemSyncTask(versionCode, item.info.name, size, item, lastModified,
                AppInstaller2, channel, timeoutTask, download, version, null))
        }.joinAll()

        // Closing with a null cause comes after both joins, so no item job is still running when
        // it happens.
        download.close(null)
        // Waits for the collector, so invoke cannot return while it is still running.
        backgroundJob.join()
    }
}
