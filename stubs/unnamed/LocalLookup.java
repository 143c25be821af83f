package unnamed;

/**
 * Stand-in for Android Compose's currentValueOf(local) on a modifier node: the value the node's
 * scope provides, or the local's default when the node has none.
 */
public final class LocalLookup {
    private LocalLookup() {
    }

    public static Object find(Object node, ColorKey key) {
        if (node instanceof ScopedNode) {
            return ((ScopedNode) node).getScope().registry.get(key);
        }
        return key.defaultValue();
    }
}
