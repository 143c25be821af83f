package unnamed;

/**
 * Stand-in for Android Compose material3's Shapes as MaterialTheme gives them; color is the shape
 * the code reads from it (a large rounded shape in material3, a rectangle in this host).
 */
public final class ThemeScope {
    public final Object color = RectangleShape.INSTANCE;
}
