// Stand-in for WorkManager's WorkSpecKt.generationalId: a work's id with its generation.
package unnamed;

public final class WorkIds {
    private WorkIds() {
    }

    public static GenerationalId idOf(WorkRecord record) {
        return new GenerationalId(record.id, record.generation);
    }
}
