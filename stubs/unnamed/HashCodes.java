package unnamed;

/** Data-class hash step for an object: (hash + value.hashCode()) * multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
