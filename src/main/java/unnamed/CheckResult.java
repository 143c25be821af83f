package unnamed;

/**
 * Merged lambda of the update check; InstalledUpdateState holds the ones for a failed check and a
 * variant reason.
 */
public final class CheckResult {
}
