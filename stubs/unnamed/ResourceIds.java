package unnamed;

/** Stand-in for Android Compose's vector path defaults under another name: the default fill type. */
public final class ResourceIds {
    public static final int defaultFillType = VectorPaths.defaultFillType;

    private ResourceIds() {
    }
}
