package unnamed;

/** Stand-in for Android Compose's ComposeUiNode.Companion under another name; the code only touches the instance. */
public final class UiNodes {
    public static final Platform companion = Platform.COMPANION;

    private UiNodes() {
    }
}
