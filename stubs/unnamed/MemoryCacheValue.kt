// Stand-in for the image loader's MemoryCache.Value (coil): the bitmap a and its extras b.
package unnamed

import android.graphics.Bitmap

class MemoryCacheValue(@JvmField val a: Bitmap, @JvmField val b: Map<*, *>)
