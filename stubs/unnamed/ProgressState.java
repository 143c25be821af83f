package unnamed;

/** Stand-in: one kind of StepState (VerdictCleanupTask label 4). */
public class ProgressState implements StepState {
}
