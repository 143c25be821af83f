package unnamed;

/** Stand-in for Android Compose's node helpers (requireLayoutNode, MutableVector.pop). */
public final class NodeTools {
    private NodeTools() {
    }

    public static LayoutRef layoutOf(ModNode node) {
        return node.getNode().layout;
    }

    /** The top of the stack, or null when there is no stack or it is empty. */
    public static ModNode popOrNull(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return stack.pop();
    }
}
