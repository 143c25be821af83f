package unnamed;

/** Stand-in for Android Compose's tail node: the last node of a layout node's modifier chain. */
public class TailNode extends ModNode {
}
