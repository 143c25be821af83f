package unnamed;

/** Stand-in for Android Compose's ContentScale.Fit, the default image scale. */
public final class ContentScales {
    /**
     * A plain string stands in here, unlike Compose, where Fit is a ContentScale object that works
     * out the scale factor for a size.
     */
    public static final Object defaultScale = "Fit";

    private ContentScales() {
    }
}
