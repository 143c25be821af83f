package unnamed;

/**
 * The theme mode the user picked in settings: follow the system's dark setting, always light, or
 * always dark. The ordinals are what the navigation host switches on.
 */
public enum NavigationMode {
    SYSTEM,
    LIGHT,
    DARK
}
