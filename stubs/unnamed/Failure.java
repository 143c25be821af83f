package unnamed;

/**
 * Invented name for the failure value inside kotlin.Result (Result.Failure): runCatching stores
 * the caught throwable here instead of a value, and callers test for it with instanceof.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
