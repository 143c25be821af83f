// Stand-in for the image loader's Options (coil), by position: a context, b bitmap config, c colour
// space, d size, e scale, f allow inexact size, g allow RGB 565, h premultiplied, i disk cache
// key, j headers, k tags, l extras, m memory / n disk / o network cache policy.
package unnamed

import android.content.Context
import android.graphics.Bitmap

class ImageOptions(
    @JvmField val a: Context,
    @JvmField val b: Bitmap.Config,
    @JvmField val c: Any?,
    @JvmField val d: ImageSize,
    @JvmField val e: ImageScale,
    @JvmField val f: Boolean,
    @JvmField val g: Boolean,
    @JvmField val h: Boolean,
    @JvmField val i: String?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: lr,
    @JvmField val n: lr,
    @JvmField val o: lr
)
