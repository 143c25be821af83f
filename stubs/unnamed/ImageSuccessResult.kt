// Stand-in for the image loader's SuccessResult (coil): drawable, request, where it came from,
// memory cache key, disk cache key, whether it was sampled, whether it came from the placeholder.
package unnamed

import android.graphics.drawable.Drawable

class ImageSuccessResult(
    @JvmField val a: Drawable,
    @JvmField val b: ImageRequest,
    @JvmField val c: ImageDataSource,
    @JvmField val d: o12?,
    @JvmField val e: String?,
    @JvmField val f: Boolean,
    @JvmField val g: Boolean
)
