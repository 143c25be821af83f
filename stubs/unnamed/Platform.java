package unnamed;

/** Stand-in for Android Compose's ComposeUiNode.Companion, read only for its presence. */
public final class Platform {
    public static final Platform companion = new Platform();

    private Platform() {
    }
}
