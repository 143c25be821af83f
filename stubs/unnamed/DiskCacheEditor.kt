// Stand-in for a disk cache editor (coil's DiskLruCache.Editor): the cache and the entry; complete(success)
// completes the edit, committing the entry's file when it succeeded.
package unnamed

import java.io.File

class DiskCacheEditor(@JvmField val cache: Any, @JvmField val entry: Any) {
    fun complete(success: Boolean) {
        val cache = this.cache as DiskLruCache
        val key = (entry as DiskCacheEntry).key
        // On success this only records the path and moves no file, whereas coil's commit moves the
        // edit's dirty files into place.
        if (success) cache.committed[key] = File(cache.directory, key) else cache.committed.remove(key)
    }
}
