package unnamed;

/** Data-class hash step for a boolean: (hash + Boolean.hashCode(value)) * multiplier. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
