package unnamed;

/**
 * Stand-in for Android Compose's Constraints value class boxed as a lambda argument: packed is the
 * constraints long that ConstraintReader reads.
 */
public final class Bounds {
    public final long packed;

    public Bounds(long packed) {
        this.packed = packed;
    }

    /** The maximum width, Integer.MAX_VALUE when unbounded. */
    public static int maxWidth(long packed) {
        return ConstraintReader.maxWidth(packed);
    }
}
