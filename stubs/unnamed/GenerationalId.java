// Stand-in for WorkManager's GenerationalId: a work id with the generation of its spec.
package unnamed;

/**
 * Identity equals here, unlike WorkManager's data class.
 */
public final class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
