// Stand-in for a disk cache editor (coil's DiskLruCache.Editor): d the cache, b the entry; a(success)
// completes the edit, committing the entry's file when it succeeded.
package unnamed

import java.io.File

class mg0(@JvmField val d: Any, @JvmField val b: Any) {
    fun a(success: Boolean) {
        val cache = d as DiskLruCache
        val key = (b as ng0).a
        if (success) cache.committed[key] = File(cache.directory, key) else cache.committed.remove(key)
    }
}
