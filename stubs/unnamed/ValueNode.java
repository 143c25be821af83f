package unnamed;

/** Stand-in for an item whose value a selector hands back (TaskDispatcher tag 22). */
public final class ValueNode {
    public final Object value;

    public ValueNode(Object value) {
        this.value = value;
    }
}
