/*
 * States an install can be in, declared in order from queued to cancelled.
 */
package unnamed;

public enum InstallStatus {
    QUEUED,
    PREPARING,
    DOWNLOADING,
    WAITING_TO_INSTALL,
    INSTALLING,
    PENDING_CONFIRMATION,
    ALREADY_RUNNING,
    FAILED,
    SKIPPED,
    CANCELLED
}
