package unnamed;

/** R8-merged holder; the member here is kotlin's string concatenation of three parts. */
public final class Slot {
    private Slot() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
