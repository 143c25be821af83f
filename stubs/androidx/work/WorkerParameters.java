// Stand-in for androidx.work's WorkerParameters: what a worker is started with (its id and input).
package androidx.work;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;
    private final Map<String, Object> inputData;

    public WorkerParameters(UUID id, Map<String, Object> inputData) {
        this.id = id;
        this.inputData = inputData == null ? Collections.emptyMap() : inputData;
    }

    public UUID getId() {
        return id;
    }

    /**
     * Returns a plain map here, whereas WorkManager's getInputData returns a Data object.
     */
    public Map<String, Object> getInputData() {
        return inputData;
    }
}
