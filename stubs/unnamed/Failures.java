package unnamed;

/** Throwing helpers of kotlin's stdlib. */
public final class Failures {
    private Failures() {
    }

    /** kotlin's error(message): throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
