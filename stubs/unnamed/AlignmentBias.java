package unnamed;

/**
 * Stand-in for Android Compose's BiasAlignment.Horizontal: a horizontal alignment by bias, -1 at
 * the start edge, 0 centred and 1 at the end edge.
 */
public final class AlignmentBias {
    public final float bias;

    public AlignmentBias(float bias) {
        this.bias = bias;
    }
}
