// Stand-in for the image loader's ErrorResult (coil): the error drawable a, the request b, the
// failure c.
package unnamed

import android.graphics.drawable.Drawable

class io0(@JvmField val a: Drawable?, @JvmField val b: ImageRequest, @JvmField val c: Throwable)
