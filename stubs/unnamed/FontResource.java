package unnamed;

/** Stand-in for Android Compose's ResourceFont: a font given by its resource id. */
public final class FontResource {
    public final int resId;

    public FontResource(int resId) {
        this.resId = resId;
    }
}
