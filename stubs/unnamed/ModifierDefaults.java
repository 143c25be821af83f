package unnamed;

/**
 * Stand-in for Android Compose foundation's context menu sizes (ContextMenuSpec): the vertical
 * padding of a menu item and the size of its leading icon, in dp.
 */
public final class ModifierDefaults {
    public static final float verticalPadding = 8.0f;
    public static final float itemSize = 24.0f;

    private ModifierDefaults() {
    }
}
