package unnamed;

/** Stand-in for Android Compose's ColorSpaces holder: MIN_LINE_WIDTH is ColorSpaces.Srgb. */
public final class Geometry {
    /**
     * A plain string here, not a Compose ColorSpace object.
     */
    public static final Object MIN_LINE_WIDTH = "sRGB";

    private Geometry() {
    }

    /** Compose's IntRect.toAndroidRect: the same integer bounds as an android Rect. */
    public static android.graphics.Rect toRect(IntBounds b) {
        return new android.graphics.Rect(b.left, b.top, b.right, b.bottom);
    }
}
