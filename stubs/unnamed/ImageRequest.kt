// Stand-in for the image loader's ImageRequest (coil), fields as the code reads them.
package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * allowRgb565 defaults to true in this stub, unlike coil, whose default request options leave it
 * false.
 */
class ImageRequest(
    @JvmField val context: Context,
    @JvmField val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
    @JvmField val headers: Any? = null,
    @JvmField val tags: Any? = null,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val allowRgb565: Boolean = true,
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val networkCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val scale: ImageScale = ImageScale.FIT,
    @JvmField val extras: Extras = Extras(emptyMap<Any?, Any?>()),
    @JvmField val allowInexactSize: Boolean = false
) {
    class Extras(@JvmField val map: Map<*, *>)
}
