/*
 * Holds an entry's two display strings, immutable once built.
 */
package unnamed;

/** One entry of a list as Tree.entry shows it: its title and the line under it (null: none). */
public final class EntryModel {
    public final String title;
    public final String summary;

    public EntryModel(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
