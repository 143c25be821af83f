package unnamed;

/** Stand-in for Android Compose material3's MotionScheme, the theme's animation specs (LocalMotionScheme); this host runs no animations. */
public final class SearchStyle {
    /** The standard motion scheme, the local's default. */
    public static final SearchStyle STANDARD = new SearchStyle();

    private SearchStyle() {
    }
}
