package unnamed;

import java.util.function.Supplier;

/**
 * Stand-in for Compose's LazyLayoutItemProvider as the lazy layout holds it: the current item list
 * (read anew on each pass) and the saveable state holder the items are composed under.
 */
public final class LazyItemProvider {
    public final Supplier itemsSupplier;
    public final Object stateHolder;

    public LazyItemProvider(Supplier itemsSupplier, Object stateHolder) {
        this.itemsSupplier = itemsSupplier;
        this.stateHolder = stateHolder;
    }
}
