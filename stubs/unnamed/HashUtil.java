package unnamed;

/** Data-class hash step for a boolean: (hash + Boolean.hashCode(value)) * multiplier. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + map's hash) * multiplier. */
    public static int mixHash(java.util.Map value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + an int field's hash) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
