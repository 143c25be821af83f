// Stand-in for Android Compose foundation's PagerIntervalContent interval (no registry here serves Compose).
package unnamed;

/** Stand-in for one pager interval: item draws a page (scope, page index, composer, changed). */
public final class ItemSlot {
    public final ComposableContent3 item;

    public ItemSlot(ComposableContent3 item) {
        this.item = item;
    }
}
