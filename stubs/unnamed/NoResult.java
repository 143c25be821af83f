package unnamed;

/** kotlin's Unit, the value a suspend body is first started with and returns when it has none. */
public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
