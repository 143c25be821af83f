/*
 * Loads details for the files whose names are not keys of known. It starts one async fetch per
 * file in the caller's scope and waits for them all. A fetch that returns null is dropped, and
 * when two files share a name, toMap keeps the later one. If any fetch throws, awaitAll rethrows
 * that failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Merged suspend lambda; kind 11 inspects the given files whose details are not known yet (all at
 * once, through the holder's DetailsLoader) and gives the details found, by file name.
 */
class MergedSuspendLambda(
    @JvmField val files: List<ApkEntry>,
    @JvmField val known: Map<*, *>,
    @JvmField val holder: StateHolder,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val loader = holder.wrapped as DetailsLoader
        val found = files.filter { !known.containsKey(it.name) }
            .map { file -> scope.async { loader.fetch(file)?.let { file.name to it } } }
            .awaitAll()
        return found.filterNotNull().toMap()
    }
}
