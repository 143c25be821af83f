package unnamed;

/**
 * How a library backup is restored. Declaration order fixes the ordinals the restore reads:
 * MERGE (0) keeps what is stored and adds the backup's entries, REPLACE (1) stores the backup
 * as it is.
 */
public enum RestoreMode {
    MERGE,
    REPLACE
}
