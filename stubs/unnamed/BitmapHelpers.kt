// Stand-in: the image loader's bitmap helpers; x is the bytes a bitmap takes.
package unnamed

import android.graphics.Bitmap

object BitmapHelpers {
    @JvmStatic
    fun x(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
