// Stand-in for Android Compose foundation's LazyListItemProviderImpl (no registry here serves Compose).
package unnamed;

/** Stand-in for Compose's lazy list item provider: the list's interval content and its item scope. */
public final class ListContent {
    public final IntervalContent intervalContent;
    public final Object itemScope;

    public ListContent(IntervalContent intervalContent, Object itemScope) {
        this.intervalContent = intervalContent;
        this.itemScope = itemScope;
    }
}
