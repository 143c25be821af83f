// Stand-in for the image loader's Options (coil), fields by position.
package unnamed

import android.content.Context
import android.graphics.Bitmap

class ImageOptions(
    @JvmField val context: Context,
    @JvmField val bitmapConfig: Bitmap.Config,
    @JvmField val colorSpace: Any?,
    @JvmField val size: ImageSize,
    @JvmField val scale: ImageScale,
    @JvmField val allowInexactSize: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val premultiplied: Boolean,
    @JvmField val diskCacheKey: String?,
    @JvmField val headers: Any?,
    @JvmField val tags: Any?,
    @JvmField val extras: Any?,
    @JvmField val memoryCachePolicy: CachePolicy,
    @JvmField val diskCachePolicy: CachePolicy,
    @JvmField val networkCachePolicy: CachePolicy
)
