package unnamed;

/** Stand-in for Compose's LazyLayoutMeasureScope: the measure scope plus the item provider. */
public final class ItemMeasureScope {
    public final LazyItemProvider itemProvider;
    public final LayoutScope scope;

    public ItemMeasureScope(LazyItemProvider itemProvider, LayoutScope scope) {
        this.itemProvider = itemProvider;
        this.scope = scope;
    }
}
