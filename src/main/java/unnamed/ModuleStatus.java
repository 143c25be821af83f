/*
 * The three states of trust in a module's recorded variant, kept in ModuleVariantState.
 */
package unnamed;

/**
 * Whether a module's recorded variant is known to be right (TRUSTED), not yet (UNKNOWN), or in
 * doubt after failed checks (SUSPECT, set by VerdictCleanupTask label 8).
 */
public enum ModuleStatus {
    UNKNOWN,
    TRUSTED,
    SUSPECT
}
