// Stand-in: the image loader's cached value: a bitmap and its extras.
package unnamed

import android.graphics.Bitmap

class p12(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>)
