// Stand-in for a disk cache entry (coil's DiskLruCache.Entry): its key.
package unnamed

class DiskCacheEntry(@JvmField val key: String)
