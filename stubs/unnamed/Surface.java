package unnamed;

/**
 * Stand-in for Android Compose material3's CircularProgressIndicator(modifier, color, strokeWidth,
 * trackColor, strokeCap, gapSize) under the name the code calls: the loading indicator.
 */
public final class Surface {
    private Surface() {
    }

    public static void surface(ComposableStep modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            ComposeScope composer, int changed, int defaults) {
        // Unlike material3, colour and stroke are ignored here.
        Theming.showLoading(modifier, composer, changed);
    }
}
