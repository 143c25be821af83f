package unnamed;

/** Stand-in for androidx.collection's shared empty arrays. */
public final class Empty {
    public static final long[] EMPTY_LONGS = new long[0];

    private Empty() {
    }
}
