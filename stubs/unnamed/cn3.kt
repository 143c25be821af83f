// Stand-in: the image loader's memory cache (set a bitmap under a key with its extras and size, get by key, trim on a memory level).
package unnamed

import android.graphics.Bitmap

interface cn3 {
    fun c(o: o12, bitmap: Bitmap, map: Map<*, *>)

    fun g(o: o12): MemoryCacheValue?

    fun h(i: Int)
}
