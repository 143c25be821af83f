package unnamed;

/** Stand-in: the change a DetailModel store update applies (VerdictCleanupTask label 12). */
public interface ItemUpdate {
}
