package unnamed;

/** Stand-in for Android Compose's TextSelectionColors: the handle colour and the selection background. */
public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
