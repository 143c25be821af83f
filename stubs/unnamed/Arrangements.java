package unnamed;

/** Stand-in for Android Compose's Arrangement.Top. */
public final class Arrangements {
    public static final ArrangementSpec TOP = new EdgeArrangement((byte) 1);

    private Arrangements() {
    }
}
