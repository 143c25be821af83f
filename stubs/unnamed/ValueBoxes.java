package unnamed;

/** Stand-in for the boxing of an Android Compose value class: the boxed value is the value itself. */
public final class ValueBoxes {
    private ValueBoxes() {
    }

    public static Object box(Object value) {
        return value;
    }
}
