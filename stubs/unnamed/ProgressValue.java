// Stand-in for Android Compose's Constraints value class boxed as a lambda argument.
package unnamed;

/** raw is the packed constraints long. */
public final class ProgressValue {
    public final long raw;

    public ProgressValue(long raw) {
        this.raw = raw;
    }

    /** The maximum height of the packed constraints, as a float. */
    public static float value(long raw) {
        return ConstraintReader.maxHeight(raw);
    }
}
