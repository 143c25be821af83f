/*
 * Holds a run of badge image URLs and a key, as one ListEntry of a list.
 */
package unnamed;

/** Consecutive badge images shown together in one row. */
public final class BadgeGroup extends ListEntry {
    public final java.util.List urls;
    public final String key;

    public BadgeGroup(java.util.List urls, String key) {
        this.urls = urls;
        this.key = key;
    }
}
