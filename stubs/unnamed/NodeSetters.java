package unnamed;

/**
 * Stand-in for Android Compose's ComposeUiNode companion: the layout node constructor and the
 * setters that lowered layouts apply to their node (measure policy, locals, modifier, key hash).
 */
public final class NodeSetters {
    public static final NodeFactory factory = LayoutNode::new;
    public static final NodeUpdater setMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy((LayoutPolicy) value);
        return kotlin.Unit.INSTANCE;
    };
    public static final NodeUpdater setLocalMap = (node, value) -> {
        ((LayoutNode) node).locals = (LocalMap) value;
        return kotlin.Unit.INSTANCE;
    };
    public static final NodeUpdater setModifier = (node, value) -> {
        ((LayoutNode) node).setModifier((ComposableStep) value);
        return kotlin.Unit.INSTANCE;
    };
    public static final NodeUpdater setKeyHash = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = ((Number) value).intValue();
        return kotlin.Unit.INSTANCE;
    };
    public static final NodeUpdater attach = (node, value) -> kotlin.Unit.INSTANCE;

    private NodeSetters() {
    }
}
