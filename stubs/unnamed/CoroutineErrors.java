package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thin hand-on to the exhaustive-when failure. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
