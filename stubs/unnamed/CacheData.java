package unnamed;

/** Stand-in for Compose's per-thread derived-state call stack: the items it holds. */
public final class CacheData {
    public CacheItem[] items;

    public CacheData(CacheItem[] items) {
        this.items = items;
    }
}
