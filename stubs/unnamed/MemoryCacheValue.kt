// Stand-in for the image loader's MemoryCache.Value (coil): the bitmap and its extras.
package unnamed

import android.graphics.Bitmap

class MemoryCacheValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>)
