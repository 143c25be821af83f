package unnamed;

/**
 * Stand-in for Android Compose's Box child parent data (BoxChildDataNode): the child's own
 * alignment in the box, and whether it takes the box's size (matchParentSize). As a modifier
 * element it is the child's parent data.
 */
public class LayoutFlags implements ParentDataElement {
    public AlignmentSpec alignment;
    public boolean matchParent;

    public LayoutFlags(AlignmentSpec alignment, boolean matchParent) {
        this.alignment = alignment;
        this.matchParent = matchParent;
    }
}
