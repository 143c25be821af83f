package unnamed;

/** Stand-in name for Kotlin's Ref.IntRef: a mutable int captured by lambdas. */
public final class IntHolder {
    public int value;
}
