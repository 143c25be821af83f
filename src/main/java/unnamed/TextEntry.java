/*
 * Holds one converted paragraph as a list entry: its inline content and its key.
 */
package unnamed;

/** A run of inline text (a paragraph) converted from its HTML. */
public final class TextEntry extends ListEntry {
    public final InlineContent content;
    public final String key;

    public TextEntry(InlineContent content, String key) {
        this.content = content;
        this.key = key;
    }
}
