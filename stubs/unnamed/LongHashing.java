package unnamed;

/** Data-class hash step for a long: (hash + Long.hashCode(value)) * multiplier. */
public final class LongHashing {
    private LongHashing() {
    }

    public static int mix(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
