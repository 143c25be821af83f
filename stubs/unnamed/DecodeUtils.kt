// Stand-in for the image loader's DecodeUtils.computeSizeMultiplier (coil): the scale that makes
// a source size fill or fit a destination size.
package unnamed

object DecodeUtils {
    @JvmStatic
    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ImageScale): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return when (scale) {
            ImageScale.FILL -> maxOf(widthPercent, heightPercent)
            ImageScale.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}
