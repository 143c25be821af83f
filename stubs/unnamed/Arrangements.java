package unnamed;

/** Stand-in for Android Compose's Arrangement.Start: children packed against the start. */
public final class Arrangements {
    public static final ArrangementSpec start = new EdgeArrangement((byte) 1);

    private Arrangements() {
    }
}
