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
}
