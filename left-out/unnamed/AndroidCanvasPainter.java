/*
 * Implements DrawTarget by passing drawing, clipping, save and transform calls to the
 * android.graphics.Canvas held in the canvas field. Points and sizes arrive packed into a long
 * with two 32-bit halves: raw float bits for drawCircle and drawLine, plain ints for
 * drawImageRect. Each method splits them before calling Canvas. Paint and path wrappers are
 * unwrapped by casting nativePaint and internalPath, so those fields must hold android Paint and
 * Path objects. save, saveLayer and restore map straight onto the canvas's save stack, so callers
 * must keep them balanced.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasPainter implements DrawTarget {

    public Canvas canvas = CanvasDefaults.canvas;

    // Allocated lazily on the first drawImageRect call and reused afterwards.
    public Rect clipSrcRect;
    public Rect clipDstRect;

    /**
     * Draws the whole bitmap with its top-left corner at the canvas origin, because both zero bit
     * patterns decode to 0.0f. Any placement must come from an earlier translate or concat.
     */
    @Override
    public final void drawImage(Image image, PaintHolder paint) {
        canvas.drawBitmap(
            Icons.toBitmap(image),
            Float.intBitsToFloat(0b0),
            Float.intBitsToFloat(0b0),
            (Paint) paint.nativePaint
        );
    }

    @Override
    public final void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public final void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    /**
     * center keeps x in its high 32 bits and y in its low 32 bits, each as raw float bits. For x=1
     * and y=2 the long is 0x3F80000040000000, which splits back to 1.0f and 2.0f.
     */
    @Override
    public final void drawCircle(float radius, long center, PaintHolder paint) {
        canvas.drawCircle(
            Float.intBitsToFloat((int) (center >> 0b100000)),
            Float.intBitsToFloat((int) (center & 0xffffffffL)),
            radius,
            (Paint) paint.nativePaint
        );
    }

    /**
     * Here the packed halves are plain ints, not float bits. The source rect is offset plus size:
     * srcOffset (10,20) with srcSize (30,40) gives left 10, top 20, right 40, bottom 60. The
     * destination always starts at (0,0) and spans dstSize, so the cut-out is scaled into that box
     * at the current origin.
     */
    @Override
    public final void drawImageRect(Image image, long srcOffset, long srcSize, long dstSize, PaintHolder paint) {
        Rect rect;

        if (this.clipSrcRect == null) {
            this.clipSrcRect = new Rect();
            this.clipDstRect = new Rect();
        }

        Canvas canvas = this.canvas;

        Bitmap bitmap = Icons.toBitmap(image);
        rect = this.clipSrcRect;
        rect.getClass();
        rect.left = (int) (srcOffset >> 32);
        rect.top = (int) (srcOffset & 0xffffffffL);
        rect.right = ((int) (srcSize >> 32)) + rect.left;
        rect.bottom = ((int) (srcSize & 0xffffffffL)) + rect.top;

        Rect rect2 = this.clipDstRect;
        rect2.getClass();
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (dstSize >> 32);
        rect2.bottom = (int) (dstSize & 0xffffffffL);

        canvas.drawBitmap(bitmap, rect, rect2, (Paint) paint.nativePaint);
    }

    /**
     * Only clipOp 0 removes the rectangle from the clip (DIFFERENCE); every other value intersects
     * with it.
     */
    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    /**
     * The instanceof test fails only for a null path, which throws UnsupportedOperationException
     * before the cast to Path is reached.
     */
    @Override
    public final void drawPath(PathHolder path, PaintHolder paint) {
        Canvas canvas = this.canvas;

        Object nativePath;
        if (path instanceof PathHolder) {
            nativePath = path.internalPath;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }

        canvas.drawPath((Path) nativePath, (Paint) paint.nativePaint);
    }

    @Override
    public final void restore() {
        canvas.restore();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float cornerRadiusX, float cornerRadiusY, PaintHolder paint) {
        canvas.drawRoundRect(left, top, right, bottom, cornerRadiusX, cornerRadiusY, (Paint) paint.nativePaint);
    }

    @Override
    public final void save() {
        canvas.save();
    }

    /**
     * Both endpoints use the same packing as drawCircle: x in the high half, y in the low half, as
     * float bits.
     */
    @Override
    public final void drawLine(long start, long end, PaintHolder paint) {
        canvas.drawLine(
            Float.intBitsToFloat((int) (start >> 0b100000)),
            Float.intBitsToFloat((int) (start & 0xffffffffL)),
            Float.intBitsToFloat((int) (end >> 0b100000)),
            Float.intBitsToFloat((int) (end & 0xffffffffL)),
            (Paint) paint.nativePaint
        );
    }

    @Override
    public final void disableZ() {
        canvas.disableZ();
    }

    @Override
    public final void saveLayer(RectBounds bounds, PaintHolder paint) {
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.nativePaint, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        canvas.drawRect(left, top, right, bottom, (Paint) paint.nativePaint);
    }

    /**
     * An identity matrix is skipped with no allocation. Any other matrix is loaded into a new
     * Matrix on each call and then multiplied onto the current transform.
     */
    @Override
    public final void concat(float[] matrix) {
        if (!Icons2.isIdentity(matrix)) {
            Matrix matrix2 = new Matrix();
            Icons3.setValues(matrix2, matrix);
            canvas.concat(matrix2);
        }
    }

    @Override
    public final void enableZ() {
        canvas.enableZ();
    }

    @Override
    public final void clipPath(PathHolder path) {
        Canvas canvas = this.canvas;

        Object nativePath;
        if (path instanceof PathHolder) {
            nativePath = path.internalPath;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }

        canvas.clipPath((Path) nativePath, Region.Op.INTERSECT);
    }

    /**
     * useCenter is always false, so the arc is drawn without lines back to the oval's center.
     */
    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.nativePaint);
    }


}
