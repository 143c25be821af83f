package unnamed;

/** Stand-in for Android Compose's ComposeUiNode.Companion; the code only touches the instance. */
public final class Platform {
    public static final Platform COMPANION = new Platform();
    /** The same instance under the other name the code reads. */
    public static final Platform companion = COMPANION;

    private Platform() {
    }

    /** The companion again, under the name ContentLambda's URL field reads. */
    public static final Platform mapSerializer = COMPANION;

    /** The companion under the name PlaybackControls reads. */
    public static final Platform instance = COMPANION;
}
