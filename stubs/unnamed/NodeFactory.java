package unnamed;

/** Stand-in for Android Compose's node constructor lambda: invoke() makes a new LayoutNode. */
public interface NodeFactory extends ResultProducer {
}
