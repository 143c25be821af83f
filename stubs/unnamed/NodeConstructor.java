package unnamed;

/** Stand-in for Android Compose's ComposeUiNode.Constructor under another name the code gives its type (ChildKey). */
public interface NodeConstructor extends NodeFactory {
}
