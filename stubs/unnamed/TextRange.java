package unnamed;

/** Stand-in for Android Compose's TextRange(start, end), packed as start << 32 | end. */
public final class TextRange {
    private TextRange() {
    }

    public static long of(int start, int end) {
        // A negative start or end is packed as given here; Compose's TextRange rejects it.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
