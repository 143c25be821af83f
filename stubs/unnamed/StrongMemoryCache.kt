// Stand-in: the image loader's strong memory cache: keeps bitmaps by key, the eldest dropped once their sizes pass maxSize.
package unnamed

import android.graphics.Bitmap

class StrongMemoryCache(@JvmField val maxSize: Int) {
    private val entries = LinkedHashMap<MemoryCacheKey, Pair<MemoryCacheValue, Int>>(16, 0.75f, true)
    private var size = 0

    fun set(key: MemoryCacheKey, bitmap: Bitmap, extras: Map<*, *>, bytes: Int) {
        entries.put(key, MemoryCacheValue(bitmap, extras) to bytes)?.let { size -= it.second }
        size += bytes
        val iterator = entries.values.iterator()
        while (size > maxSize && iterator.hasNext()) {
            size -= iterator.next().second
            iterator.remove()
        }
    }
}
