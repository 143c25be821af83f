package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the store CoroutineTask kind 3 clears: running jobs by key (f and g), a cache,
 * the folder of its files and the state it resets last (owner, a LevelRecorder).
 */
class JobCacheStore(@JvmField val owner: Any?, private val folder: File) {
    @JvmField
    val f: Any = ConcurrentHashMap<Any?, Any?>()

    @JvmField
    val g: Any = ConcurrentHashMap<Any?, Any?>()

    @JvmField
    val cache: Any = StoreCache()

    fun folder(): File = folder
}
