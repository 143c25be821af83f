package unnamed;

/** Stand-in for Android Compose's ImageVector.Builder under another name the code gives it (VectorIconBuilder). */
public final class VectorBuilder extends VectorIconBuilder {
    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }
}
