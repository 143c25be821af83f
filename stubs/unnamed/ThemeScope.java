package unnamed;

/**
 * Stand-in for Android Compose material3's Shapes as MaterialTheme gives them; color is the shape
 * the code reads from it (a large rounded shape in material3, a rectangle in this host).
 */
public final class ThemeScope {
    public final Object color = RectangleShape.INSTANCE;

    /** The medium shape (12 dp rounded corners), the one the README tables and images take. */
    public final CornerShape shape = new CornerShape(new FixedCorner(12.0F), new FixedCorner(12.0F), new FixedCorner(12.0F), new FixedCorner(12.0F));
}
