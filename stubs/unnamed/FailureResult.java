package unnamed;

/** Thin hand-on to kotlin.Result's failure holder. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
