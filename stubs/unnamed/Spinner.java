package unnamed;

/** Stand-in for material CircularProgressIndicator: a node marked as busy. */
public final class Spinner {
    private Spinner() {
    }

    public static void show(ComposableStep modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, ComposeScope composer, int changed, int defaults) {
        // Draws nothing, unlike material's spinning indicator, and leaves the styling arguments
        // unused.
        ComposeNodes.layout(composer, ComposeNodes.contentDescription(modifier == null ? Dimensions.IDENTITY : modifier, "progress"), null, null);
    }
}
