// Stand-in for Android Compose's Modifier.Node (no registry here serves Compose).
package unnamed;

/**
 * One node of a layout node's modifier chain: whether it is attached, the kinds of node it is
 * (kindMask), the kinds in it and after it (aggregateMask), and the next node.
 */
public class ChainLink {
    public boolean isAttached;
    public int kindMask;
    public int aggregateMask;
    public ChainLink next;
}
