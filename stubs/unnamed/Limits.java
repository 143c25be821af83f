package unnamed;

/** Stand-in for a shared int bound the navigation options code reads (Integer.MAX_VALUE). */
public final class Limits {
    public static final int MAX = Integer.MAX_VALUE;

    private Limits() {
    }
}
