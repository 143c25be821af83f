package unnamed;

/** Stand-in for Android Compose's InlineClassHelper checks: fails with the message. */
public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
