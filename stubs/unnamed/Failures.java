package unnamed;

/** Throwing helpers of kotlin's stdlib. */
public final class Failures {
    private Failures() {
    }

    /** kotlin's error(message): throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's error(...) with a message built of three parts. */
    public static void failWith(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
