package unnamed;

/** Stand-in for androidx.navigation's NavOptions (built from a filled Session). */
public final class NavOptions {
    /**
     * androidx NavOptions also keeps popUpTo inclusive and animations.
     */
    public final int popUpToId;
    public final boolean saveState;
    public final boolean launchSingleTop;
    public final boolean restoreState;

    public NavOptions(int popUpToId, boolean saveState, boolean launchSingleTop, boolean restoreState) {
        this.popUpToId = popUpToId;
        this.saveState = saveState;
        this.launchSingleTop = launchSingleTop;
        this.restoreState = restoreState;
    }
}
