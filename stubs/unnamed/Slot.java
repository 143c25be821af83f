package unnamed;

/** String concatenation of three parts. */
public final class Slot {
    private Slot() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
