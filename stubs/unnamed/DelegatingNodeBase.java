package unnamed;

/** Stand-in for Android Compose's DelegatingNode: a node whose work is done by its delegates. */
public class DelegatingNodeBase extends ModNode {
    public ModNode firstDelegate;
}
