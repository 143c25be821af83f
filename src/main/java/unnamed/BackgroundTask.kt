/*
 * Loads ModuleCache's snapshot from its cache file and decodes it with the cache's codec.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/** Reads ModuleCache's cache file (kind 12): null when it is absent or cannot be decoded. */
class BackgroundTask(
    @JvmField val cache: ModuleCache,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> CacheSnapshot? {

    override suspend fun invoke(scope: CoroutineScope): CacheSnapshot? {
        val file = cache.cacheFile as File
        // isFile is false both for a missing path and for a directory, and either one reads as no
        // cache.
        if (!file.isFile) return null
        @Suppress("UNCHECKED_CAST")
        val serializer = CacheSnapshot.Serializer.INSTANCE as KSerializer<CacheSnapshot>
        // A damaged file reads as no cache; the next put writes it anew.
        return runCatching { (cache.mapSerializer as StringCodec).decode(serializer, file.readText()) }.getOrNull()
    }
}
