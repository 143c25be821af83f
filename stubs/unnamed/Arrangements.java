package unnamed;

/** Stand-in for Android Compose's Arrangement.Start and Arrangement.Top: children packed against the start. */
public final class Arrangements {
    public static final ArrangementSpec start = new EdgeArrangement((byte) 1);
    /** Arrangement.Top, the same packing along a column. */
    public static final ArrangementSpec TOP = start;

    private Arrangements() {
    }
}
