// Stand-in: Compose's DrawScope draw context: its size (q, E; width in the high and height in the low 32 bits as float bits) and transform (k: translate g, rotate c, scale b) over a Matrix.
package unnamed

import android.graphics.Matrix

class DrawContext {
    @JvmField
    var size: Long = 0L

    @JvmField
    val transform = Transform(Matrix())

    fun k(): Transform = transform

    fun q(): Long = size

    fun E(newSize: Long) {
        size = newSize
    }

    class Transform(@JvmField val matrix: Matrix) {
        fun g(dx: Float, dy: Float) {
            matrix.preTranslate(dx, dy)
        }

        fun c(degrees: Float) {
            matrix.preRotate(degrees)
        }

        fun b(sx: Float, sy: Float) {
            matrix.preScale(sx, sy)
        }
    }
}
