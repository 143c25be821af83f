package unnamed;

/** R8-outlined data-class hash steps: (acc + value's hash) * multiplier. */
public final class Hashing {
    private Hashing() {
    }

    public static int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mix(int acc, int multiplier, java.util.List value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineList(int acc, int multiplier, java.util.List value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineMap(java.util.Map value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
