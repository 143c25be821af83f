/*
 * Describes one tab; label is a string resource id that is resolved when the bar draws it.
 */
package unnamed;

/** One top-level tab of the navigation: its route, its label (a string id) and its icon. */
public final class NavEntry {
    public final String route;
    public final int label;
    public final VectorIcon icon;

    public NavEntry(String route, int label, VectorIcon icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }
}
