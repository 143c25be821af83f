package unnamed;

/** Stand-in name for kotlin.Unit as the code calls it. */
public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
