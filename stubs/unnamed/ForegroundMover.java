// Stand-in for WorkManager's WorkForegroundUpdater: moves a running work to the foreground.
package unnamed;

public final class ForegroundMover {
    public final WorkRecordStore workStore;
    public final WorkRegistry registry;

    public ForegroundMover(WorkRecordStore workStore, WorkRegistry registry) {
        this.workStore = workStore;
        this.registry = registry;
    }
}
