/*
 * Holds one bullet item of rendered text: its nesting depth, its inline content and its key
 * string.
 */
package unnamed;

/** An item of an unordered list; depth is 0 at the top and grows by one per nesting. */
public final class BulletItem extends ListEntry {
    public final int depth;
    public final InlineContent content;
    public final String key;

    public BulletItem(int depth, InlineContent content, String key) {
        this.depth = depth;
        this.content = content;
        this.key = key;
    }
}
