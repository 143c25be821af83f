package unnamed;

/** Stand-in for Ktor's DefaultRequest plugin key. */
public final class AcceptKeys {
    public static final String ENCODING = "DefaultRequest";

    private AcceptKeys() {
    }
}
