package unnamed;

/** Stand-in: a state a StepSource reports (VerdictCleanupTask label 4): progress, finished or failed. */
public interface StepState {
}
