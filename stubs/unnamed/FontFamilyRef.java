package unnamed;

/**
 * Stand-in for Android Compose's BiasAlignment.Horizontal under the name the code gives it: -1
 * start, 0 centre, 1 end (mirrored right to left). Only the x offset of align is meaningful.
 */
public final class FontFamilyRef implements AlignmentSpec {
    public final float bias;
    private final AlignmentSpec.Bias delegate;

    public FontFamilyRef(float bias) {
        this.bias = bias;
        this.delegate = new AlignmentSpec.Bias(bias, 0.0f);
    }

    @Override
    public long align(long size, long space, boolean rtl) {
        return delegate.align(size, space, rtl);
    }
}
