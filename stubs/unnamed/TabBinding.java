// Stand-in for Android Compose foundation's pager item provider (no registry here serves Compose).
package unnamed;

/** Stand-in for Compose's PagerLazyLayoutItemProvider: the pager's interval content. */
public final class TabBinding {
    public final IntervalContent intervalContent;

    public TabBinding(IntervalContent intervalContent) {
        this.intervalContent = intervalContent;
    }
}
