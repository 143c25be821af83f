package unnamed;

/** Stand-in for Android Compose's ComposeUiNode: the node type that node setters and apply blocks receive. */
public interface TreeElement {
}
