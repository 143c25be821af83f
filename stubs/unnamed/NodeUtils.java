// Stand-in for Android Compose's DelegatableNode.requireLayoutNode (no registry here serves Compose).
package unnamed;

/** The layout node a focus target sits on. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static LayoutNodeEntity getLayoutNode(FocusNode node) {
        return node.layoutNode;
    }
}
