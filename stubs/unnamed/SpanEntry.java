// Stand-in for Android Compose's AnnotatedString.Range, which no registry here serves: one item
// (a style) laid over the text from start (inclusive) to end (exclusive).
package unnamed;

public final class SpanEntry {
    public final Object item;
    public final int start;
    public final int end;

    public SpanEntry(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
