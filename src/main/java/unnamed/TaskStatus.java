/*
 * The five states a task can report: running, paused, completed, failed, or cancelled.
 */
package unnamed;

public enum TaskStatus {
    RUNNING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELLED
}
