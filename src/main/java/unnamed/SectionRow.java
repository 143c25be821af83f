/*
 * Holds one cell's two values exactly as given, with no checks on either.
 */
package unnamed;

/** One table cell: its inline content, and the image it shows (null for a text cell). */
public final class SectionRow {
    public final InlineContent content;
    public final String imageUrl;

    public SectionRow(InlineContent content, String imageUrl) {
        this.content = content;
        this.imageUrl = imageUrl;
    }
}
