package unnamed;

/** Data-class hash step for an int: (hash + Integer.hashCode(value)) * multiplier. */
public final class IntHashing {
    private IntHashing() {
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
