package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the store CoroutineTask kind 3 clears: running jobs by key (f and g), a cache (h),
 * the folder of its files (d()) and the state it resets last (b, a LevelRecorder).
 */
class JobCacheStore(@JvmField val b: Any?, private val folder: File) {
    @JvmField
    val f: Any = ConcurrentHashMap<Any?, Any?>()

    @JvmField
    val g: Any = ConcurrentHashMap<Any?, Any?>()

    @JvmField
    val h: Any = StoreCache()

    fun d(): File = folder
}
