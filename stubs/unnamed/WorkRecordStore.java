// Stand-in for WorkManager's WorkSpecDao: the stored works by id.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class WorkRecordStore {
    public final ConcurrentHashMap<String, WorkRecord> records = new ConcurrentHashMap<>();

    /** getWorkSpec(id): the stored work, or null when unknown. */
    public WorkRecord find(String id) {
        return records.get(id);
    }
}
