package unnamed;

/** ROM families that an APK file name can be built for. */
public enum Brand {
    HYPEROS,
    MIUI,
    ONEUI,
    COLOROS,
    ORIGINOS
}
