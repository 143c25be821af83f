package unnamed;

/** Stand-in for Android Compose's ColorSpaces holder: MIN_LINE_WIDTH is ColorSpaces.Srgb. */
public final class Geometry {
    public static final Object MIN_LINE_WIDTH = "sRGB";

    private Geometry() {
    }
}
