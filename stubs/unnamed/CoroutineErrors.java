package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thin hand-on to the exhaustive-when failure. */
public final class CoroutineErrors {
    /** Which of the merged lambdas an instance is (UniversalPolicy holds kind 9). */
    public final byte kind;

    private CoroutineErrors() {
        this.kind = 0;
    }

    public CoroutineErrors(byte kind) {
        this.kind = kind;
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's error(message): throws IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The exhaustive-when failure, under the other name the code calls it by. */
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's check(false) { message }: an IllegalStateException. */
    public static void reportFailure(String message) {
        throw new IllegalStateException(message);
    }
}
