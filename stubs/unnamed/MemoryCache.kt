// Stand-in: the image loader's memory cache (set a bitmap under a key with its extras and size, get by key, trim on a memory level).
package unnamed

import android.graphics.Bitmap

interface MemoryCache {
    fun set(o: MemoryCacheKey, bitmap: Bitmap, map: Map<*, *>)

    fun get(o: MemoryCacheKey): MemoryCacheValue?

    fun trimMemory(i: Int)
}
