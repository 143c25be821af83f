package unnamed;

/** R8-outlined step of a generated hashCode: (acc + value's hash) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** (acc + list's hash) * multiplier. */
    public static int mixList(int acc, int multiplier, java.util.List value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** (acc + map's hash) * multiplier; the map comes first in this step's argument order. */
    public static int mixMap(java.util.Map value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
