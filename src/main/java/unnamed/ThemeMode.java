package unnamed;

/**
 * The app's theme choice: follow the system, or always light or dark. Stored by name, so the
 * constants may be reordered but not renamed.
 */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
