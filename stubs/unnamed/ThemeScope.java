package unnamed;

/** Stand-in for Android Compose material3's Shapes, as the theme provides it (LocalShapes). */
public final class ThemeScope {
    public ThemeScope() {
    }
}
