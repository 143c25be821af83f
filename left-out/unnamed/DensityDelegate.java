/*
 * Layout scope that answers every density and unit-conversion query by forwarding it to a wrapped
 * LayoutDirectionScope, while reporting its own fixed layout direction. Its layout method clamps
 * negative sizes to zero, checks that each dimension fits in 24 bits, and wraps the size,
 * alignment lines and placement converter in a LayoutImpl.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements LayoutScope, LayoutDirectionScope {
    public final LayoutDirectionScope density;
    public final LayoutDirection layoutDirectionSource;

    public DensityDelegate(LayoutDirectionScope density, LayoutDirection layoutDirectionSource) {
        this.density = density;
        this.layoutDirectionSource = layoutDirectionSource;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float pxToDp(int value) {
        return this.density.pxToDp(value);
    }

    @Override
    public final float pxToDp(float value) {
        return this.density.pxToDp(value);
    }

    @Override
    public final float spToDp(long value) {
        return this.density.spToDp(value);
    }

    @Override
    public final long sizeToDpSize(long value) {
        return this.density.sizeToDpSize(value);
    }

    @Override
    public final float dpToPx(float value) {
        return this.density.dpToPx(value);
    }

    @Override
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final long dpToSp(float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public final float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return this.density.dpSizeToSize(value);
    }

    @Override
    public final long pxToSp(float value) {
        return this.density.pxToSp(value);
    }

    /**
     * Comes from the constructor argument rather than the wrapped scope, so this is the only
     * getter not forwarded.
     */
    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirectionSource;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, Converter placement, Converter rulers) {
        // Negative sizes are clamped before the range check, so a width of -5 becomes 0 and
        // passes.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Each dimension has to fit in 24 bits
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            // Example: a height of 16777216 (0x1000000) sets bit 24 and is reported here, while
            // 16777215 passes.
            ErrorReporter.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // Built after clamping, so the layout gets the clamped width and height.
        LayoutImpl result = new LayoutImpl(width, height, alignmentLines, placement);
        return result;
    }
}
