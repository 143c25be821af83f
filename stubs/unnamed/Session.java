package unnamed;

/**
 * Stand-in for androidx.navigation's NavOptionsBuilder as the code fills it: value is the popUpTo
 * destination id (0 for none), enabled its saveState, visible launchSingleTop, active
 * restoreState.
 */
public final class Session {
    public int value;
    public boolean enabled;
    public boolean visible;
    public boolean active;
}
