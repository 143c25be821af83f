package unnamed;

/** Invented name for kotlin's closeFinally (use {}): closes, adding a close failure to cause. */
public final class CloseHelpers {
    private CloseHelpers() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            // With cause null the close failure is swallowed; kotlin's closeFinally rethrows it.
            if (cause != null) {
                cause.addSuppressed(closeFailure);
            }
        }
    }
}
