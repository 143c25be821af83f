package unnamed;

/** Stand-in for Ktor's HttpTimeout plugin key. */
public final class TimeoutKeys {
    public static final String CONNECT = "HttpTimeout";

    private TimeoutKeys() {
    }
}
