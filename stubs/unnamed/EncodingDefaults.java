package unnamed;

/** Stand-in for Ktor's DefaultRequest plugin object. */
public final class EncodingDefaults {
    public static final DefaultsConfig config = new DefaultsConfig("DefaultRequest");

    private EncodingDefaults() {
    }
}
