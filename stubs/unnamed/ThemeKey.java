package unnamed;

/** Stand-in for Android Compose material3's LocalShapes: the theme's shapes. */
public final class ThemeKey {
    public static final ColorKey LocalTheme = new ColorKey(ThemeScope::new, (byte) 0);

    /** The same local under the names the theme provider and the README renderers read. */
    public static final ColorKey LOCAL = LocalTheme;
    public static final ColorKey key = LocalTheme;

    private ThemeKey() {
    }
}
