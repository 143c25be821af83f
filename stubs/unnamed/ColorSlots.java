package unnamed;

/**
 * Stand-in for Android Compose material's switch colour tokens (SwitchTokens): the palette role
 * of each icon and disabled part, and the alpha each disabled part is drawn at, mapped onto the
 * app's ColorRole.
 */
public final class ColorSlots {
    public static final ColorRole CHECKED_ICON = ColorRole.Primary;
    public static final ColorRole UNCHECKED_ICON = ColorRole.SurfaceContainerHighest;
    public static final ColorRole DISABLED_CHECKED_THUMB = ColorRole.SurfaceContainer;
    public static final ColorRole DISABLED_CHECKED_TRACK = ColorRole.OnSurface;
    public static final ColorRole DISABLED_CHECKED_ICON = ColorRole.OnSurface;
    public static final ColorRole DISABLED_UNCHECKED_THUMB = ColorRole.OnSurface;
    public static final ColorRole DISABLED_UNCHECKED_TRACK = ColorRole.SurfaceContainerHighest;
    public static final ColorRole DISABLED_UNCHECKED_BORDER = ColorRole.OnSurface;
    public static final ColorRole DISABLED_UNCHECKED_ICON = ColorRole.SurfaceContainerHighest;

    public static final float DISABLED_CHECKED_THUMB_ALPHA = 1.0F;
    public static final float DISABLED_TRACK_ALPHA = 0.12F;
    public static final float DISABLED_CHECKED_ICON_ALPHA = 0.38F;
    public static final float DISABLED_UNCHECKED_THUMB_ALPHA = 0.38F;
    public static final float DISABLED_UNCHECKED_ICON_ALPHA = 0.38F;

    private ColorSlots() {
    }
}
