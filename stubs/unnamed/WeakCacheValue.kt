// Stand-in for an entry of the image loader's weak memory cache (coil): the bitmap held weakly (b)
// and its extras (c).
package unnamed

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class WeakCacheValue(@JvmField val b: WeakReference<Bitmap>, @JvmField val c: Map<*, *>)
