// Stand-in for the image loader's DiskLruCache (coil): committed files by key; get opens a key's
// snapshot (its file), or null.
package unnamed

import java.io.File

class DiskLruCache(@JvmField val directory: File) {
    @JvmField
    val committed = LinkedHashMap<String, File>()

    /**
     * This get gives the File itself, whereas coil's get returns a Snapshot and journals the read.
     */
    fun get(key: String): File? = synchronized(this) { committed[key]?.takeIf { it.exists() } }
}
