package unnamed;

/** Stand-in for a keyed item whose key a list key selector reads (TaskDispatcher tag 21). */
public final class KeyNode {
    public final String key;

    public KeyNode(String key) {
        this.key = key;
    }
}
