package unnamed;

/** Whether a module's recorded variant is known to be right (TRUSTED) or not yet (UNKNOWN). */
public enum ModuleStatus {
    UNKNOWN,
    TRUSTED
}
