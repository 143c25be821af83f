package unnamed;

/** Invented name for Android Compose's Dp equality: floats compared by value, NaN equal to NaN. */
public final class SizeValues {
    private SizeValues() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
