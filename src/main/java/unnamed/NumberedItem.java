/*
 * Stores a numbered list entry's four values as given, with no check on number or depth.
 */
package unnamed;

/** An item of an ordered list with its number; depth as for BulletItem. */
public final class NumberedItem extends ListEntry {
    public final int number;
    public final InlineContent content;
    public final String key;
    public final int depth;

    public NumberedItem(int number, InlineContent content, String key, int depth) {
        this.number = number;
        this.content = content;
        this.key = key;
        this.depth = depth;
    }
}
