// Stand-in: the image loader's bitmap helpers; allocationByteCount is the bytes a bitmap takes.
package unnamed

import android.graphics.Bitmap

object BitmapHelpers {
    @JvmStatic
    fun allocationByteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
