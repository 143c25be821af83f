package unnamed;

/** Stand-in for Android Compose's FontStyle.Normal, the default style of a font (0). */
public final class FontDefaults {
    public static final int DEFAULT = 0;

    private FontDefaults() {
    }
}
