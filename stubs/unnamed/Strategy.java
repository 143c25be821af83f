package unnamed;

/** Stand-in for an Android Compose strategy value class over an int (e.g. a line-break or hyphens mode). */
public final class Strategy {
    public final int value;

    public Strategy(int value) {
        this.value = value;
    }
}
