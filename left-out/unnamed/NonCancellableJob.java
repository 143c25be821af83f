/*
 * A job that reports itself as always active and never cancelled. cancel does nothing, child and
 * completion registrations all return the shared no-op handle, and start returns false. A single
 * shared INSTANCE is built with an empty context key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractJob implements CoroutineJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(ContextKey.EMPTY);

    public NonCancellableJob(ContextKeyBase contextKey) {
        super(contextKey);
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final ChildLink attachChild(ChildJobRef child) {
        return NoOpHandle.INSTANCE;
    }

    /**
     * No cancelled state is ever reached, so asking for the cancellation cause throws instead of
     * returning one.
     */
    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final CompletionHandle invokeOnCompletion(Converter function1) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CompletionHandle invokeOnCompletionHandler(Converter function1, boolean z, boolean z2) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    /**
     * join throws rather than suspending, because completion never arrives.
     */
    @Override
    public final Object join(Continuation2 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
