package unnamed;

/** Stand-in: the handle a Coordinator runs a step with (VerdictCleanupTask label 6). */
public interface Handle {
}
