package unnamed;

/** Stand-in: the key of the item a DetailModel store update changes (VerdictCleanupTask label 12). */
public interface ItemKey {
}
