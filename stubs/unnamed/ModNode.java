package unnamed;

/**
 * Stand-in for Android Compose's Modifier.Node as an ancestor walk reads it: its kind bits, the
 * kind bits of the nodes after it (childKinds), its neighbours in the chain and whether it is
 * attached. layout is the layout node the chain belongs to.
 */
public class ModNode {
    public int kinds;
    public int childKinds;
    public ModNode parent;
    public ModNode child;
    public boolean attached;
    public LayoutRef layout;

    /** The node itself (a delegating node's delegates point at their own node). */
    public ModNode getNode() {
        return this;
    }
}
