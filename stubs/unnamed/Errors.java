package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Invented name for kotlin's throw helpers as the code calls them. */
public final class Errors {
    private Errors() {
    }

    /** A when over all enum values that met none of them. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
