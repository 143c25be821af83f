// Stand-in for Android Compose's AnnotatedString (androidx.compose.ui.text), which no registry here
// serves: the text and the style ranges laid over it.
package unnamed;

import java.util.List;

public final class InlineContent implements RichText {
    public final String text;
    /** The text as it reads, without markup (AnnotatedString.text). */
    public final String plainText;
    /** Style ranges (SpanEntry of TextSpanStyle); null when there are none. */
    public final List spans;

    public InlineContent(String text, List spans) {
        this.text = text;
        this.plainText = MarkdownBlocks.unescapeHtml(text.replaceAll("<[^>]*>", ""));
        this.spans = spans;
    }
}
