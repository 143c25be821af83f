package unnamed;

/** Stand-in for Android Compose material3's LocalShapes: the theme's shapes. */
public final class ThemeKey {
    public static final ColorKey LocalTheme = new ColorKey(ThemeScope::new, (byte) 0);

    private ThemeKey() {
    }
}
