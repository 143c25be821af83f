package unnamed;

/**
 * Stand-in for Android Compose's ComposeUiNode companion under a second name the code gives it:
 * the layout node constructor and the setters a lowered Layout applies to its node (the same ones
 * as NodeSetters).
 */
public final class UiNodeOps {
    public static final NodeFactory constructor = NodeSetters.factory;
    public static final NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final NodeUpdater setResolvedCompositionLocals = NodeSetters.setLocalMap;
    public static final NodeUpdater setCompositeKeyHash = NodeSetters.setKeyHash;
    public static final NodeUpdater initialState = NodeSetters.attach;
    public static final NodeUpdater setModifier = NodeSetters.setModifier;

    private UiNodeOps() {
    }
}
