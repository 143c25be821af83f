package unnamed;

/**
 * Stand-in for material-icons' vectors PlaybackControls takes ready-made (their names only; this
 * host draws no paths), each built once by its first reader.
 */
public final class VectorIcons {
    private VectorIcons() {
    }

    static VectorIcon named(String name) {
        return new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }

    /** The cached Filled.Close vector, built by its first reader. */
    public static VectorIcon closeIcon;

    private static VectorIcon sort;

    /** Stand-in for material-icons' AutoMirrored Filled.Sort (its name only). */
    public static VectorIcon sortIcon() {
        if (sort == null) {
            sort = named("AutoMirrored.Filled.Sort");
        }
        return sort;
    }
}
