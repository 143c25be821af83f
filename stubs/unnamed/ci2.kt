// Stand-in for the image loader's DecodeUtils.computeSizeMultiplier (coil): the scale that makes
// a source size fill or fit a destination size.
package unnamed

object ci2 {
    /** kotlinx.coroutines' CancellationException(message, cause), merged under this name. */
    @JvmStatic
    fun c(message: String?, cause: Throwable?): kotlinx.coroutines.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    @JvmStatic
    fun m(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: v73): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return when (scale) {
            v73.FILL -> maxOf(widthPercent, heightPercent)
            v73.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}
