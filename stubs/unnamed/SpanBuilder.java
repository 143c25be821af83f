// Stand-in for Android Compose's AnnotatedString.Builder, which no registry here serves: starts
// from an existing text with its styles and adds more style ranges.
package unnamed;

import java.util.ArrayList;

public final class SpanBuilder {
    private final StringBuilder text = new StringBuilder();
    private final ArrayList spans = new ArrayList();

    public SpanBuilder(InlineContent content) {
        this.text.append(content.text);
        if (content.spans != null) {
            this.spans.addAll(content.spans);
        }
    }

    public final void addStyle(TextSpanStyle style, int start, int end) {
        this.spans.add(new SpanEntry(style, start, end));
    }

    public final InlineContent build() {
        return new InlineContent(this.text.toString(), new ArrayList(this.spans));
    }
}
