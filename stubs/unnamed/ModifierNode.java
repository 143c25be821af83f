package unnamed;

/**
 * Stand-in for Android Compose's Modifier.Node: the live object a modifier element makes for the
 * layout node it is set on, kept across recompositions and updated from new elements.
 */
public abstract class ModifierNode {
    /** The layout node this modifier node belongs to. */
    public LayoutNode layoutNode;

    /** Asks for a fresh measure/draw of the owning node. */
    public void invalidate() {
        if (layoutNode != null) {
            layoutNode.invalidate();
        }
    }
}
