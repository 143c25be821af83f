// Stand-in: Compose's DrawScope draw context: its size (currentSize, updateSize; width in the high and height in the low 32 bits as float bits) and transform (drawTransform: translate, rotate, scale) over a Matrix.
package unnamed

import android.graphics.Matrix

class DrawContext {
    @JvmField
    var size: Long = 0L

    @JvmField
    val transform = Transform(Matrix())

    fun drawTransform(): Transform = transform

    fun currentSize(): Long = size

    fun updateSize(newSize: Long) {
        size = newSize
    }

    class Transform(@JvmField val matrix: Matrix) {
        fun translate(dx: Float, dy: Float) {
            matrix.preTranslate(dx, dy)
        }

        fun rotate(degrees: Float) {
            // Rotation here turns about the origin, and scale does too, whereas Compose's
            // DrawTransform rotate and scale pivot on the centre of size by default.
            matrix.preRotate(degrees)
        }

        fun scale(sx: Float, sy: Float) {
            matrix.preScale(sx, sy)
        }
    }
}
