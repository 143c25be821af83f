package unnamed;

/**
 * Stand-in for Android Compose's LayoutNode as an ancestor walk reads it: its modifier chain
 * (head and tail) and its parent layout.
 */
public class LayoutRef {
    public final Chain nodes = new Chain();
    public LayoutRef parent;

    public LayoutRef parentRef() {
        return parent;
    }

    /** The modifier nodes of one layout node, from head to tail. */
    public static final class Chain {
        public ModNode head;
        public ModNode tail;
    }
}
