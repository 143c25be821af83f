/*
 * Text element that keeps an Android Matrix given through setMatrix and reports its kind as
 * "text".
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixText extends TextBase implements MatrixHolder {
    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final String getKind() {
        return "text";
    }
}
