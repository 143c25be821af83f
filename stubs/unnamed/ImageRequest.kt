// Stand-in for the image loader's ImageRequest (coil), fields as the code reads them: a context,
// d bitmap config, g headers, h tags, i allow hardware, j allow RGB 565, k memory / l disk /
// m network cache policy, t scale, u extras (f their map), s inexact size allowed.
package unnamed

import android.content.Context
import android.graphics.Bitmap

class ImageRequest(
    @JvmField val a: Context,
    @JvmField val d: Bitmap.Config = Bitmap.Config.ARGB_8888,
    @JvmField val g: Any? = null,
    @JvmField val h: Any? = null,
    @JvmField val i: Boolean = true,
    @JvmField val j: Boolean = true,
    @JvmField val k: lr = lr.ENABLED,
    @JvmField val l: lr = lr.ENABLED,
    @JvmField val m: lr = lr.ENABLED,
    @JvmField val t: ImageScale = ImageScale.FIT,
    @JvmField val u: Extras = Extras(emptyMap<Any?, Any?>()),
    @JvmField val s: Boolean = false
) {
    class Extras(@JvmField val f: Map<*, *>)
}
