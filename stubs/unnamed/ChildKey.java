package unnamed;

/**
 * Stand-in for Android Compose's ComposeUiNode.Constructor under the name the code gives its
 * type: makes a new LayoutNode (ComposeScope.createNode).
 */
public final class ChildKey implements NodeConstructor {
    public static final ChildKey PRIMARY = new ChildKey();

    private ChildKey() {
    }

    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
