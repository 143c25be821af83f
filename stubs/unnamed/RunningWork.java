// Stand-in for WorkManager's WorkerWrapper: a started work.
package unnamed;

public final class RunningWork {
    public final WorkRecord record;

    public RunningWork(WorkRecord record) {
        this.record = record;
    }
}
