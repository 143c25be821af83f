package unnamed;

/**
 * Stand-in for an Android Compose node setter slot under the name the code gives its type: TITLE
 * is the node's init block, run once on a new node (the stand-in LayoutNode needs nothing there).
 */
public final class StyleKey implements NodeUpdater {
    public static final StyleKey TITLE = new StyleKey();

    private StyleKey() {
    }

    @Override
    public Object invoke(Object node, Object value) {
        return NodeSetters.attach.invoke(node, value);
    }
}
