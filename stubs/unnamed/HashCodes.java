package unnamed;

/**
 * Stand-in for the outlined step of a Kotlin data class hashCode: adds a boolean field's hash to
 * the running hash and multiplies by the given factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
