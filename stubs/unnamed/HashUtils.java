package unnamed;

/** R8-outlined step of a generated hashCode: (acc + value's hash) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
