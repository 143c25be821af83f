package unnamed;

/** Stand-in for Android Compose foundation's LazyListScope.item with default arguments. */
public final class LazyItemsScope {
    private LazyItemsScope() {
    }

    public static void itemWithDefaults(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, content);
    }
}
