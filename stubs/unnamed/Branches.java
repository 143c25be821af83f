package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Invented name for kotlin's exhaustive-when failure: throws NoWhenBranchMatchedException. */
public final class Branches {
    private Branches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
