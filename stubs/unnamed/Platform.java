package unnamed;

/** Stand-in for Android Compose's ComposeUiNode.Companion, which the lowered layouts read before making a node. */
public final class Platform {
    public static final Platform companion = new Platform();

    private Platform() {
    }
}
