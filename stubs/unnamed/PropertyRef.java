package unnamed;

/** Stand-in for Android Compose's SemanticsPropertyKey: a named key of a node's semantics. */
public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
