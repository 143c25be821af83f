/*
 * A brush that builds its shader through the subclass's createShader and caches it per size. It
 * then pushes shader, color and alpha onto a paint wrapper, but only where each differs from the
 * paint's current value.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderPaintBrush extends PaintBrush {
    public StateHolder cachedShader;
    /**
     * Holds the size the cached shader was built for. It starts at the same constant that applyTo
     * writes back when the size is unspecified.
     */
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float f, long j, PaintWrapper paintWrapper) {
        Paint paint = (Paint) paintWrapper.nativePaint;
        StateHolder stateHolder = this.cachedShader;
        Shader shader = null;
        // rebuild the shader only when the size changed
        if (stateHolder == null || !SizeUtils.equalSizes(this.cachedSize, j)) {
            // An unspecified size drops the cached holder, so the shader handed to the paint below
            // becomes null.
            if (SizeUtils.isUnspecified(j)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                stateHolder = null;
            } else {
                stateHolder = this.cachedShader;
                if (stateHolder == null) {
                    stateHolder = new StateHolder();
                    this.cachedShader = stateHolder;
                }
                stateHolder.wrapped = createShader(j);
                this.cachedShader = stateHolder;
                this.cachedSize = j;
            }
        }
        long paintColor = MathUtil.colorFromArgb(paint.getColor());
        long j3 = Color2.UNSPECIFIED;
        if (!ColorUtil.sameColor(paintColor, j3)) {
            paintWrapper.setColor(j3);
        }
        if (!ShaderUtils.areEqual((Shader) paintWrapper.shader, stateHolder != null ? (Shader) stateHolder.wrapped : null)) {
            paintWrapper.setShader(stateHolder != null ? (Shader) stateHolder.wrapped : shader);
        }
        // The alpha is compared as the stored 0–255 value divided by 255. It is written only when
        // that fraction differs exactly from f.
        if (paint.getAlpha() / 255.0F == f) {
            return;
        }
        paintWrapper.setAlpha(f);
    }
}
