package unnamed;

/**
 * Stand-in for Android Compose's ComposeUiNode setters under the name the code gives their type:
 * PRIMARY sets the modifier, SECONDARY the composition locals, TERTIARY the measure policy and
 * CARD the composite key hash of the current node.
 */
public final class SlotKey implements NodeSetter {
    public static final SlotKey PRIMARY = new SlotKey(0);
    public static final SlotKey SECONDARY = new SlotKey(1);
    public static final SlotKey TERTIARY = new SlotKey(2);
    public static final SlotKey CARD = new SlotKey(3);

    private final int kind;

    private SlotKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 0:
                return NodeSetters.setModifier.invoke(node, value);
            case 1:
                return NodeSetters.setLocalMap.invoke(node, value);
            case 2:
                return NodeSetters.setMeasurePolicy.invoke(node, value);
            default:
                return NodeSetters.setKeyHash.invoke(node, value);
        }
    }
}
