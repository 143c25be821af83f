/*
 * A quote list entry carrying its inline content and a key string, both fixed at construction.
 */
package unnamed;

/** A block quote. */
public final class QuoteEntry extends ListEntry {
    public final InlineContent content;
    public final String key;

    public QuoteEntry(InlineContent content, String key) {
        this.content = content;
        this.key = key;
    }
}
