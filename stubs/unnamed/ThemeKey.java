package unnamed;

/** Stand-in for Android Compose's LocalShapes: the theme's shapes. */
public final class ThemeKey {
    public static final ColorKey LOCAL = new ColorKey(() -> new ThemeScope());

    private ThemeKey() {
    }

    /** The same local under the name the README renderers read. */
    public static final ColorKey key = LOCAL;
}
