/*
 * Holds a collapsible section's title, its key and its child blocks, keeping the list it is given.
 */
package unnamed;

/** A collapsible details section: its summary as title and the blocks inside it. */
public final class SectionHeader extends ListEntry {
    public final String title;
    public final String key;
    public final java.util.ArrayList children;

    public SectionHeader(String title, String key, java.util.ArrayList children) {
        this.title = title;
        this.key = key;
        this.children = children;
    }
}
