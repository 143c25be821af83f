// Stand-in for Android Compose's LayoutNode as the focus walk sees it (no registry here serves Compose).
package unnamed;

/** A layout node: its modifier chain and its parent. */
public final class LayoutNodeEntity {
    public final ModifierChain nodeChain;
    public final LayoutNodeEntity parent;

    public LayoutNodeEntity(ModifierChain nodeChain, LayoutNodeEntity parent) {
        this.nodeChain = nodeChain;
        this.parent = parent;
    }

    public LayoutNodeEntity getParentNode() {
        return this.parent;
    }
}
