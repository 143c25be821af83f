package unnamed;

/**
 * Stand-in for Android Compose keys that ReadOp reads or writes: SCOPE_KEY is a composition local
 * read from a node's scope (false outside any provider); PARENT_KEY and TAG_KEY are semantics
 * properties set to Unit (flags whose presence is the value).
 */
public final class EcoRanges {
    public static final ColorKey SCOPE_KEY = new ColorKey(() -> Boolean.FALSE);
    public static final PropertyRef PARENT_KEY = new PropertyRef("parent");
    public static final PropertyRef TAG_KEY = new PropertyRef("tag");

    private EcoRanges() {
    }
}
