/*
 * Caches APK details by file name in a concurrent map, filling it on demand from an optional
 * suspending fetcher.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Details of APK files by key: load gives what is known already, fetch inspects a file not yet
 * known (through fetcher) and keeps the result.
 */
open class DetailsLoader(private val fetcher: (suspend (ApkEntry) -> ApkDetails?)? = null) {
    private val known = ConcurrentHashMap<String, ApkDetails>()

    fun load(key: String): ApkDetails? = known[key]

    suspend fun fetch(file: ApkEntry): ApkDetails? {
        val key = keyFor(file)
        known[key]?.let { return it }
        // With no fetcher, or a fetcher that returns null, nothing is cached, so a later fetch of
        // that file tries again.
        val details = fetcher?.invoke(file) ?: return null
        known[key] = details
        return details
    }

    companion object {
        /** Files are known by name. */
        @JvmStatic
        fun keyFor(file: ApkEntry): String = file.name
    }
}
