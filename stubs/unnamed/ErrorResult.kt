// Stand-in for the image loader's ErrorResult (coil): the error drawable, the request and the
// failure.
package unnamed

import android.graphics.drawable.Drawable

class ErrorResult(@JvmField val drawable: Drawable?, @JvmField val request: ImageRequest, @JvmField val throwable: Throwable)
