// Stand-in for a disk cache entry (coil's DiskLruCache.Entry): a is its key.
package unnamed

class ng0(@JvmField val a: String)
