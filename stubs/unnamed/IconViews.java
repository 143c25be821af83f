package unnamed;

/** Stand-in for Android Compose material's Icon(imageVector, contentDescription, modifier, tint) under another name (IconView.icon). */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(VectorIcon image, String contentDescription, ComposableStep modifier, long tint, ComposeScope composer, int changed, int defaults) {
        IconView.icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
