// Stand-in for Android Compose's AnnotatedString (androidx.compose.ui.text), which no registry here
// serves: the text and the style ranges laid over it.
package unnamed;

import java.util.List;

public final class InlineContent {
    public final String text;
    /** Style ranges (SpanEntry of TextSpanStyle); null when there are none. */
    public final List spans;

    public InlineContent(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }
}
