// Stand-in for the image loader's SuccessResult (coil): drawable, request, where it came from,
// memory cache key, disk cache key, whether it was sampled, whether it came from the placeholder.
package unnamed

import android.graphics.drawable.Drawable

class ImageSuccessResult(
    @JvmField val drawable: Drawable,
    @JvmField val request: ImageRequest,
    @JvmField val dataSource: ImageDataSource,
    @JvmField val memoryCacheKey: MemoryCacheKey?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean
)
