package unnamed;

/** Stand-in for Android Compose's vector path defaults: the default fill type (NonZero = 0). */
public final class VectorPaths {
    public static final int defaultFillType = 0;

    private VectorPaths() {
    }
}
