package unnamed;

/** Stand-in name for Compose's InlineClassHelper throw helpers as the code calls them. */
public final class Checks {
    private Checks() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's error(message) / check failure: an IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlinx.coroutines' parallelism check: at least 1. */
    public static void requirePositive(int n) {
        if (n < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + n);
        }
    }
}
