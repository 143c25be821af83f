package unnamed;

/** Stand-in for Android Compose's vector path defaults: the default fill type (VectorPaths'). */
public final class PathDefaults {
    public static final int defaultFillType = VectorPaths.defaultFillType;

    private PathDefaults() {
    }
}
