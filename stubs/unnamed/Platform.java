package unnamed;

/** Stand-in for Android Compose's ComposeUiNode.Companion; the code only touches the instance. */
public final class Platform {
    public static final Platform COMPANION = new Platform();

    private Platform() {
    }
}
