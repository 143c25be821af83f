package unnamed;

/** Stand-in for Android Compose's LocalTextSelectionColors: the text selection colours. */
public final class SelectionColorsKey {
    /**
     * Defaults to null; Compose's default is DefaultTextSelectionColors.
     */
    public static final ColorKey LOCAL = new ColorKey(() -> null);

    private SelectionColorsKey() {
    }
}
