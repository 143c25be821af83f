package unnamed;

/**
 * Stand-in for Android Compose animation's EnterTransition.None and ExitTransition.None: a
 * destination appears and leaves at once (the NavHost stand-in animates nothing anyway).
 */
public final class NavTransitions {
    public static final NavTransitions ENTER_NONE = new NavTransitions("EnterTransition.None");
    public static final NavTransitions EXIT_NONE = new NavTransitions("ExitTransition.None");

    public final String name;

    private NavTransitions(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
