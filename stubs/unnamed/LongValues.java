package unnamed;

/** Invented name for kotlin's ULong equality (a packed Compose colour compared as its bits). */
public final class LongValues {
    private LongValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** The same equality under the other name the code calls. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
