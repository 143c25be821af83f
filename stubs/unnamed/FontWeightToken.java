package unnamed;

/**
 * Stand-in for Android Compose's BiasAlignment.Vertical under the name the code gives it: -1 top,
 * 0 centre, 1 bottom. Only the y offset of align is meaningful.
 */
public final class FontWeightToken implements AlignmentSpec {
    public final float bias;
    private final AlignmentSpec.Bias delegate;

    public FontWeightToken(float bias) {
        this.bias = bias;
        this.delegate = new AlignmentSpec.Bias(0.0f, bias);
    }

    @Override
    public long align(long size, long space, boolean rtl) {
        return delegate.align(size, space, rtl);
    }
}
