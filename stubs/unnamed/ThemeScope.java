package unnamed;

/** Stand-in for Android Compose material3's Shapes, as the theme provides it (LocalShapes). */
public final class ThemeScope {
    /** The theme's medium shape (12 dp rounded corners), the one the README tables and images take. */
    public final CornerShape shape;

    public ThemeScope() {
        FixedCorner corner = new FixedCorner(12.0F);
        this.shape = new CornerShape(corner, corner, corner, corner);
    }
}
