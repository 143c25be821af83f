package unnamed;

/** Stand-in: one kind of StepState (VerdictCleanupTask label 4). */
public class FailedState implements StepState {
    /** As a job's final state (kotlinx.coroutines' CompletedExceptionally): the failure. */
    public final Throwable cause;
    public final boolean handled;

    public FailedState() {
        this(null, false);
    }

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
