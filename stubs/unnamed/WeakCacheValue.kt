// Stand-in for an entry of the image loader's weak memory cache (coil): the bitmap held weakly
// and its extras.
package unnamed

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class WeakCacheValue(@JvmField val bitmap: WeakReference<Bitmap>, @JvmField val extras: Map<*, *>)
