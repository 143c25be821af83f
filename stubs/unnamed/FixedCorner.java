package unnamed;

/** Stand-in for Android Compose's CornerSize(size) of a fixed size. */
public final class FixedCorner implements CornerExtent {
    public final float size;

    public FixedCorner(float size) {
        this.size = size;
    }
}
