package unnamed;

/**
 * Stand-in for an Android Compose modifier node that reads composition locals from the layout it
 * is attached to (CompositionLocalConsumerModifierNode.currentValueOf): getScope().registry holds
 * the locals in effect there.
 */
public interface ScopedNode {
    Scope getScope();

    /** The place of the tree the node is attached to, with its locals. */
    final class Scope {
        public LocalMap registry = LocalMap.EMPTY;
    }
}
