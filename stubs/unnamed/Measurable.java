package unnamed;

/**
 * Stand-in for Android Compose's Placeable: a measured child with its size, placed by a
 * PlacementScope at a position inside its parent.
 */
public class Measurable {
    public int width;
    public int height;
    /** The layout node measured, or null for a child that is no node. */
    public final LayoutNode node;

    public Measurable(LayoutNode node, int width, int height) {
        this.node = node;
        this.width = width;
        this.height = height;
    }

    /** The parent data the node's modifiers give (such as RowColumnParentData), or null. */
    public Object getParentData() {
        return node != null ? node.parentData() : null;
    }

    /** Sets the position relative to the parent. */
    protected void placeAt(int x, int y) {
        if (node != null) {
            node.x = x;
            node.y = y;
            node.placed = true;
        }
    }
}
