/*
 * List entry for a heading, holding its level, inline content and key.
 */
package unnamed;

/** A heading h1..h6; level is 1 to 6. */
public final class HeadingEntry extends ListEntry {
    public final int level;
    public final InlineContent content;
    public final String key;

    public HeadingEntry(int level, InlineContent content, String key) {
        this.level = level;
        this.content = content;
        this.key = key;
    }
}
