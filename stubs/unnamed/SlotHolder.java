// Stand-in for Android Compose foundation's LazyListInterval (no registry here serves Compose).
package unnamed;

/** Stand-in for one lazy list interval: item draws an item (item scope, index, composer, changed). */
public final class SlotHolder {
    public final ComposableContent3 item;

    public SlotHolder(ComposableContent3 item) {
        this.item = item;
    }
}
