package unnamed;

/** Stand-in for Android Compose's RectangleShape: the plain rectangle a background fills. */
public final class RectangleShape {
    public static final RectangleShape INSTANCE = new RectangleShape();

    private RectangleShape() {
    }
}
