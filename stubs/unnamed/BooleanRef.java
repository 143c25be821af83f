package unnamed;

/** Stand-in name for Kotlin's Ref.BooleanRef: a mutable boolean captured by lambdas. */
public final class BooleanRef {
    public boolean value;
}
