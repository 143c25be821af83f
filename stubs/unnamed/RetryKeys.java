package unnamed;

/** Stand-in for the key a Ktor engine configuration is put under. */
public final class RetryKeys {
    public static final String PRIMARY = "engine";

    private RetryKeys() {
    }
}
