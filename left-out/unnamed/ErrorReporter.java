/*
 * Error handler that never asks for a retry and, on any error, resumes its ResultSink with Unit
 * instead of passing the throwable on.
 */
package unnamed;

public final class ErrorReporter extends ErrorHandlerBase {
    public final ResultSink sink;

    public ErrorReporter(ResultSink resultSink) {
        this.sink = resultSink;
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        this.sink.resume(Unit.INSTANCE);
    }
}
