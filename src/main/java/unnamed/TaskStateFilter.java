/*
 * Holds a single static predicate over install statuses; the private constructor prevents
 * instances.
 */
package unnamed;

/** Which install statuses count as a run under way (all but ALREADY_RUNNING). */
public final class TaskStateFilter {
    private TaskStateFilter() {
    }

    public static boolean accepts(InstallStatus status) {
        return status != InstallStatus.ALREADY_RUNNING;
    }
}
