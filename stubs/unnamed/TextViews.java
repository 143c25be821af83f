package unnamed;

/** Stand-in for Android Compose's Text under the names the README renderers call (plain and styled text). */
public final class TextViews {
    private TextViews() {
    }

    public static void showRich(RichText text, ComposableStep modifier, long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyling style,
            ComposeScope composer, int changed, int changed1, int defaults) {
        // Spans, inline content, spacing, line height, softWrap and minLines are dropped here;
        // Compose's Text honours them.
        Text.text(((InlineContent) text).plainText, modifier, style, color, maxLines, overflow, fontWeight, fontSize, null, composer, 0, 0);
    }

    public static void show(String text, ComposableStep modifier, long color, long fontSize, long letterSpacing, Object fontWeight, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyling style, ComposeScope composer, int changed, int changed1, int defaults) {
        Text.text(text, modifier, style, color, maxLines, overflow, fontWeight, fontSize, null, composer, 0, 0);
    }
}
