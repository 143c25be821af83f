package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** Invented name for kotlin's throws after code that can't be reached. */
public final class Fail {
    private Fail() {
    }

    /** A call typed Nothing has returned. */
    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }

    /** A when over an enum met no branch. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
