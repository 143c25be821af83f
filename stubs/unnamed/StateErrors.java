package unnamed;

/** Invented name for kotlin's error(message) as the node code calls it. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
