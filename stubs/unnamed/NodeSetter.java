package unnamed;

/** Stand-in for Android Compose's ComposeUiNode setters under another name the code gives their type (SlotKey). */
public interface NodeSetter extends NodeUpdater {
}
