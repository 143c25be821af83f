package unnamed;

/** Stand-in for Android Compose's Text and an image loader's AsyncImage under the names the README renderers call. */
public final class MarkdownViews {
    private MarkdownViews() {
    }

    public static void styledText(String text, ComposableStep modifier, TextType type, long color, int maxLines, int overflow, Object fontStyle,
            long fontSize, TextWeight weight, ComposeScope composer, int changed, int defaults) {
        // Unlike Compose's Text, which takes a font style, this stub drops fontStyle here, so
        // italic or other styled text is shown plain.
        Text.text(text, modifier, type, color, maxLines, overflow, weight, fontSize, null, composer, 0, 0);
    }

    /** AsyncImage(url): a node described by its description, or by the url without one (this host loads no images). */
    public static void image(String url, String contentDescription, ComposableStep modifier, Object contentScale, ComposeScope composer, int changed) {
        ComposeNodes.layout(composer, ComposeNodes.contentDescription(modifier == null ? Dimensions.IDENTITY : modifier, contentDescription != null ? contentDescription : url), null, null);
    }
}
