package unnamed;

/**
 * Merged lambda of the update status texts; InstalledUpdateState holds the ones for a stale
 * repository and a cancelled check.
 */
public final class StaleStatus {
}
