package unnamed;

/** Stand-in for Android Compose's Modifier.background(color, shape) under another name (Icons.background). */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static ComposableStep background(ComposableStep modifier, long color, Object shape) {
        return Icons.background(modifier, color, shape);
    }
}
