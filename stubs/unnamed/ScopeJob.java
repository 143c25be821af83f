package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * Thin hand-on to a kotlinx.coroutines Job as the code cancels it: with any cause, a
 * CancellationException as it is and any other throwable as the cause of one.
 */
public final class ScopeJob {
    public final Job job;

    public ScopeJob(Job job) {
        this.job = job;
    }

    public void cancel(Throwable cause) {
        CancellationException cancellation;
        if (cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
        } else {
            cancellation = new CancellationException(String.valueOf(cause));
            cancellation.initCause(cause);
        }
        job.cancel(cancellation);
    }
}
