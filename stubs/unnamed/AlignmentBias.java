package unnamed;

/**
 * Stand-in for Android Compose's BiasAlignment.Horizontal: a horizontal alignment by bias, -1 at
 * the start edge, 0 centred and 1 at the end edge (mirrored right to left). As a cross-axis
 * alignment of a column it places each child across the column's width.
 */
public final class AlignmentBias implements AlignmentSpec {
    public final float bias;

    public AlignmentBias(float bias) {
        this.bias = bias;
    }

    @Override
    public long align(long size, long space, boolean rtl) {
        float center = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
        float b = rtl ? -bias : bias;
        int x = Math.round(center * (1 + b));
        return (long) x << 32;
    }
}
