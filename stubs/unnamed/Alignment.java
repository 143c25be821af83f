package unnamed;

/**
 * Stand-in for Android Compose's BiasAlignment (two axes): -1 start/top, 0 centre, 1 end/bottom.
 * Aligns as AlignmentSpec.Bias does.
 */
public final class Alignment implements AlignmentSpec, AlignmentKey {
    public final float horizontalBias;
    public final float verticalBias;
    private final AlignmentSpec.Bias bias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.bias = new AlignmentSpec.Bias(horizontalBias, verticalBias);
    }

    @Override
    public long align(long size, long space, boolean rtl) {
        return bias.align(size, space, rtl);
    }

    /** Alignment.Center: centred on both axes. */
    public static final Alignment CENTER = new Alignment(0.0F, 0.0F);

    /** Arrangement.Top and Arrangement.Start, under the names PreviewLambda reads. */
    public static final ArrangementSpec TOP = Arrangements.TOP;
    public static final ArrangementSpec START = Arrangements.start;
}
