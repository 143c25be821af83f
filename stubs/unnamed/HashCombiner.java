/*
 * Folds one field's hash into a running hash.
 */
package unnamed;

/** R8-outlined data-class hash steps: (acc + value's hash) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int c(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int d(int acc, int multiplier, java.util.List value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int e(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
