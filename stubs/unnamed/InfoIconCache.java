package unnamed;

/** Cache of material-icons' Outlined.Info, built by the first screen that shows it. */
public final class InfoIconCache {
    public static VectorIcon icon;

    private InfoIconCache() {
    }
}
