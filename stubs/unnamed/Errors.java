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

    /** kotlin's require(...) failing: throws IllegalArgumentException with the message. */
    public static void unsupportedValue(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's require(...) failing: throws IllegalArgumentException with the message. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's NoWhenBranchMatchedException for a subtype no branch handles. */
    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
