package unnamed;

/** Invented name for kotlin's string concatenation helper as the code calls it. */
public final class Texts {
    private Texts() {
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
