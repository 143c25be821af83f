package unnamed;

/** Stand-in for Android Compose's TraversableNode: nodes that find their kin by a key. */
public interface TraversableNode {
    Object traverseKey();
}
